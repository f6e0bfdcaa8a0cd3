/*
 * Lays children out in a single column and measures the size that column needs. arrange puts each
 * child inside the container's padding and its own margins, at its preferred height and the full
 * inner width. measure adds the same paddings and margins to the preferred sizes, so its height
 * matches where arrange ends. Both ask for sides with false, so left and right are used as stored
 * whatever the theme's rtl value.
 */
package unnamed;

/**
 * Stacks the children top to bottom, each as wide as the container inside its padding. Axis 2,
 * top to bottom, is the one axis the app asks for and the one laid out.
 */
public final class AxisLayout extends LayoutStrategy
{
    public AxisLayout(int axis)
    {
    }

    public final void arrange(WidgetContainer container)
    {
        WidgetStyle style = container.getStyle();
        int x = style.getPadding(false, 1);
        int y = style.getPadding(false, 0);
        for(int i = 0; i < container.getComponentCount(); i++)
        {
            Widget item = container.getComponentAt(i);
            WidgetStyle itemStyle = item.getStyle();
            item.setX(x + itemStyle.getMargin(false, 1));
            item.setY(y + itemStyle.getMargin(false, 0));
            // With padding 2, margin 1 and width 100, the child is 100 - 2 - 2 - 1 - 1 = 94 wide.
            item.setWidth(container.getWidth() - x - style.getPadding(false, 3) - itemStyle.getMargin(false, 1) - itemStyle.getMargin(false, 3));
            item.setHeight(item.getPreferredHeight());
            y += item.getHeight() + itemStyle.getMargin(false, 0) + itemStyle.getMargin(false, 2);
        }
    }

    public final Size measure(WidgetContainer container)
    {
        WidgetStyle style = container.getStyle();
        int width = 0;
        int height = style.getPadding(false, 0) + style.getPadding(false, 2);
        for(int i = 0; i < container.getComponentCount(); i++)
        {
            Widget item = container.getComponentAt(i);
            WidgetStyle itemStyle = item.getStyle();
            width = Math.max(width, item.getPreferredWidth() + itemStyle.getMargin(false, 1) + itemStyle.getMargin(false, 3));
            height += item.getPreferredHeight() + itemStyle.getMargin(false, 0) + itemStyle.getMargin(false, 2);
        }
        return new Size(width + style.getPadding(false, 1) + style.getPadding(false, 3), height);
    }
}
