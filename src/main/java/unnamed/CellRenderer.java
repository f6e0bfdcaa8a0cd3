package unnamed;

/**
 * Draws one row of a list: binds the row's model to a widget, and gives the widget that backs the
 * selected row.
 */
public interface CellRenderer
{
    Widget bindCounter(Object model, int index, boolean focused);

    Widget getFooterLabel();
}
