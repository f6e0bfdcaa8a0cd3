package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A piece of the screen with a place in its parent, a style, and a look of its own.
 */
public abstract class Widget
{
    private int x;
    private int y;
    private int width;
    private int height;
    private boolean focused;
    private final WidgetStyle style = new WidgetStyle();

    public int getX()
    {
        return x;
    }

    public void setX(int x)
    {
        this.x = x;
    }

    public int getY()
    {
        return y;
    }

    public void setY(int y)
    {
        this.y = y;
    }

    public int getWidth()
    {
        return width;
    }

    public void setWidth(int width)
    {
        this.width = width;
    }

    public int getHeight()
    {
        return height;
    }

    public void setHeight(int height)
    {
        this.height = height;
    }

    public abstract int getPreferredWidth();

    public abstract int getPreferredHeight();

    public WidgetStyle getStyle()
    {
        return style;
    }

    public boolean isRightToLeft()
    {
        return style.rightToLeft;
    }

    public void setFocused(boolean focused)
    {
        this.focused = focused;
    }

    /**
     * Paints the background, in the focus colour when focused; g's origin is the parent's.
     */
    public void paint(Graphics g)
    {
        if(focused || style.transparency != 0)
        {
            g.setColor(focused ? style.focusColor : style.bgColor);
            g.fillRect(x, y, width, height);
        }
    }
}
