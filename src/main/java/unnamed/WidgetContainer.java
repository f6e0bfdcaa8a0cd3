package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Holds child widgets, placed by its layout (a RowLayout until setLayout) each time it paints.
 * A container paints no background of its own: its children and the screen's show through.
 */
public class WidgetContainer extends Widget
{
    private final Vector components = new Vector();
    private LayoutStrategy layout = new RowLayout();

    public void addComponent(Widget component)
    {
        components.addElement(component);
    }

    public Widget getComponentAt(int index)
    {
        return (Widget) components.elementAt(index);
    }

    public int getComponentCount()
    {
        return components.size();
    }

    public void setLayout(LayoutStrategy layout)
    {
        this.layout = layout;
    }

    /** The room kept at the side for a scroll bar: none, as nothing scrolls. */
    public int getSideGap()
    {
        return 0;
    }

    public int getLayoutHeight()
    {
        return getHeight();
    }

    public int getPreferredWidth()
    {
        return layout.measure(this).width;
    }

    public int getPreferredHeight()
    {
        return layout.measure(this).height;
    }

    /** DisplayManager's key, as a game action, while this is the screen shown. */
    public void keyPressed(int gameAction)
    {
    }

    public void paint(Graphics g)
    {
        layout.arrange(this);
        g.translate(getX(), getY());
        for(int i = 0; i < getComponentCount(); i++)
            getComponentAt(i).paint(g);
        g.translate(-getX(), -getY());
    }
}
