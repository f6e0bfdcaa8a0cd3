package unnamed;

/**
 * Places the children of a container and tells the size they want.
 */
public abstract class LayoutStrategy
{
    public abstract void arrange(WidgetContainer container);

    public abstract Size measure(WidgetContainer container);
}
