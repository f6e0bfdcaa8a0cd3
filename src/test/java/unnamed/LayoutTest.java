/*
 * Checks the two layouts and ResourceFile against hand-computed numbers. Each container is built
 * under a fresh theme with equal sides, so every position follows from a few sums.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.IOException;
import java.util.Hashtable;

import org.junit.Test;

public class LayoutTest
{
    /** A container under a theme with the same padding and margin on every side. */
    static WidgetContainer container(int padding, int margin, int rightToLeft)
    {
        Hashtable theme = new Hashtable();
        String[] keys = {"fg", "bg", "focus", "transparency", "rtl"};
        for(int i = 0; i < keys.length; i++)
            theme.put(keys[i], new int[] {rightToLeft});
        theme.put("padding", new int[] {padding, padding, padding, padding});
        theme.put("margin", new int[] {margin, margin, margin, margin});
        // The theme goes in before the container is made, because WidgetStyle reads it in its
        // constructor.
        ThemeManager.getInstance().setTheme(theme);
        WidgetContainer container = new WidgetContainer();
        container.setWidth(100);
        container.setHeight(100);
        return container;
    }

    static Widget add(WidgetContainer container, final int width, final int height)
    {
        Widget box = new Widget()
        {
            public int getPreferredWidth()
            {
                return width;
            }

            public int getPreferredHeight()
            {
                return height;
            }
        };
        container.addComponent(box);
        return box;
    }

    static void assertPlace(Widget widget, int x, int y)
    {
        assertEquals(x, widget.getX());
        assertEquals(y, widget.getY());
    }

    @Test
    public void rowLayoutWrapsAndMirrors()
    {
        for(int rightToLeft = 0; rightToLeft < 2; rightToLeft++)
        {
            WidgetContainer row = container(0, 0, rightToLeft);
            Widget first = add(row, 40, 10), second = add(row, 40, 10), third = add(row, 40, 10);
            new RowLayout().arrange(row);
            // Three boxes 40 wide in a width of 100: two fit side by side and the third wraps to y
            // 10. Mirrored, the first box starts at 100 - 40 = 60 and the second sits at 20.
            assertPlace(first, rightToLeft * 60, 0);
            assertPlace(second, rightToLeft == 1 ? 20 : 40, 0);
            assertPlace(third, rightToLeft * 60, 10);
        }
    }

    @Test
    public void rowLayoutMeasuresOneRow()
    {
        WidgetContainer row = container(4, 2, 0);
        add(row, 20, 10);
        add(row, 20, 6);
        Size size = new RowLayout().measure(row);
        // 56 is two boxes of 20 + 2 + 2 plus padding 4 on each side; 22 is the taller 10 + 2 + 2
        // plus 4 + 4.
        assertEquals(56, size.width);
        assertEquals(22, size.height);
    }

    @Test
    public void axisLayoutStacksTopToBottom()
    {
        WidgetContainer column = container(2, 1, 0);
        Widget first = add(column, 40, 10), second = add(column, 30, 20);
        AxisLayout layout = new AxisLayout(2);
        layout.arrange(column);
        // 3 is padding 2 + margin 1, and 15 is 3 + 10 + 1 + 1.
        assertPlace(first, 3, 3);
        assertPlace(second, 3, 15);
        assertEquals(94, second.getWidth());
        // 46 is 40 + 1 + 1 + 2 + 2, and 38 is 2 + 2 + (10 + 2) + (20 + 2).
        assertEquals(46, layout.measure(column).width);
        assertEquals(38, layout.measure(column).height);
    }

    @Test(expected = IOException.class)
    public void resourceFileRefusesAMissingPath() throws IOException
    {
        ResourceFile.open("/missing.res");
    }
}
