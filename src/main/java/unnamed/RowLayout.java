/*
 * Flow layout. arrange visits the children in order, clips each to its preferred size within the
 * available width and height, and places it after the previous one. When an item would reach the
 * row's end it wraps to a new row. Each finished row goes to alignRow, which shifts it by mode and
 * centers its items vertically. measure reports the size of all items laid out in a single row.
 * Margin and padding sides 0 and 2 add to heights, sides 1 and 3 add to widths.
 */
package unnamed;

/**
 * Places components one after another along a row, starting a new row
 * when the next component no longer fits.
 */
public final class RowLayout extends LayoutStrategy
{

    public final void arrange(WidgetContainer container)
    {
        // Tracks where the next item would start, beginning at the leading padding.
        int cumulateOffset = container.getStyle().getPadding(container.isRightToLeft(), 1);
        // Usable row width; e.g. width 240, side gap 0, paddings 2 and 2 give 236.
        int mainAxisAllSize = container.getWidth() - container.getSideGap() - container.getStyle().getPadding(container.isRightToLeft(), 3) - cumulateOffset;
        boolean placeInReverse = false;
        // Assignment inside the condition records the direction and, for right-to-left, also moves
        // the start past the side gap.
        if(placeInReverse = container.isRightToLeft())
            cumulateOffset += container.getSideGap();
        int startOffset = cumulateOffset;
        int offset = container.getStyle().getPadding(false, 0);
        int rowCrossAxisMaxSize = 0;
        int startIndex = 0;
        // Caps each item's width, so one item cannot be wider than this.
        int rowMainAxisMaxSize = mainAxisAllSize - container.getStyle().getPadding(container.isRightToLeft(), 1);
        int crossAxisAvailable = container.getHeight() - offset - container.getStyle().getPadding(false, 2);
        // Vertical room is never larger than the container's layout height.
        if(crossAxisAvailable > container.getLayoutHeight())
            crossAxisAvailable = container.getLayoutHeight();
        int items = container.getComponentCount();
        int i = 0;
        // The break makes this a plain loop over the items; an empty container falls through to
        // the final alignRow with an empty range.
        do
        {
            if(i >= items)
                break;
            Widget item = container.getComponentAt(i);
            WidgetStyle itemStyle = item.getStyle();
            int crossAxisOverhead = itemStyle.getMargin(false, 0) + itemStyle.getMargin(false, 2);
            item.setWidth(Math.min(rowMainAxisMaxSize - (itemStyle.getMargin(false, 1) + itemStyle.getMargin(false, 3)), item.getPreferredWidth()));
            item.setHeight(Math.min(item.getPreferredHeight(), crossAxisAvailable - crossAxisOverhead));
            // Wraps only once something is already on the row (offset moved from the leading
            // padding), so an oversized first item still gets a row of its own; e.g. offset 200
            // plus width 40 reaches 236 and wraps.
            if(cumulateOffset != container.getStyle().getPadding(container.isRightToLeft(), 1) && cumulateOffset + item.getPreferredWidth() >= mainAxisAllSize)
            {
                // the item does not fit: finish the current row and start a new one with it
                alignRow(container, container.getStyle().getPadding(container.isRightToLeft(), 1), offset, mainAxisAllSize - cumulateOffset, rowCrossAxisMaxSize, startIndex, i);
                // The previous row, up to but not including i, was aligned just above; its
                // leftover width is mainAxisAllSize minus cumulateOffset. The wrapped item
                // restarts at the row start plus its own margin.
                int left = startOffset + item.getStyle().getMargin(false, 1);
                offset += rowCrossAxisMaxSize;
                if(placeInReverse)
                {
                    int distance = left - startOffset;
                    // Mirrors the position for right-to-left, floored at the item's margin; e.g.
                    // start 2, row 236, distance 5, width 40 gives x 193.
                    item.setX(Math.max(startOffset + mainAxisAllSize - distance - item.getPreferredWidth(), itemStyle.getMargin(false, 1)));
                } else
                {
                    item.setX(left);
                }
                item.setY(offset + item.getStyle().getMargin(false, 0));
                rowCrossAxisMaxSize = item.getPreferredHeight() + item.getStyle().getMargin(false, 0) + item.getStyle().getMargin(false, 2);
                cumulateOffset = left + (item.getPreferredWidth() + item.getStyle().getMargin(false, 3));
                // Marks where the next row begins for its alignRow call.
                startIndex = i;
            } else
            {
                int left = cumulateOffset + item.getStyle().getMargin(false, 1);
                if(placeInReverse)
                {
                    int distance = left - startOffset;
                    item.setX(Math.max(startOffset + mainAxisAllSize - distance - item.getPreferredWidth(), itemStyle.getMargin(false, 1)));
                } else
                {
                    item.setX(left);
                }
                item.setY(offset + item.getStyle().getMargin(item.isRightToLeft(), 0));
                cumulateOffset = left + (item.getPreferredWidth() + item.getStyle().getMargin(false, 3));
                // Row height is the tallest item including its vertical margins.
                rowCrossAxisMaxSize = Math.max(rowCrossAxisMaxSize, item.getPreferredHeight() + item.getStyle().getMargin(false, 0) + item.getStyle().getMargin(false, 2));
            }
            i++;
        } while(true);
        // Closes the last row, which the loop never aligns itself.
        alignRow(container, container.getStyle().getPadding(container.isRightToLeft(), 1), offset, mainAxisAllSize - cumulateOffset, rowCrossAxisMaxSize, startIndex, items);
    }

    /**
     * Shifts the items of one row by the alignment mode and centers them
     * vertically within the row height.
     */
    private void alignRow(WidgetContainer container, int startOffset, int offset, int empty, int maxHeight, int startIndex, int endIndex)
    {
        // Mode 3 pushes the row by all of the empty width; mode 4 pushes by half, leftward for
        // right-to-left.
        switch(mode)
        {
        case 3:
            startOffset += empty;
            break;

        case 4:
            if(container.isRightToLeft())
                startOffset -= empty / 2;
            else
                startOffset += empty / 2;
            break;
        }
        for(int i = startIndex; i < endIndex; i++)
        {
            Widget item = container.getComponentAt(i);
            // Adds the shift to the x that arrange already set, so arrange must run first.
            item.setX(item.getX() + startOffset);
            // Centers within the row; e.g. row 30, item 20 places it 5 below the top margin.
            item.setY(offset + item.getStyle().getMargin(false, 0) + (maxHeight - item.getPreferredHeight()) / 2);
        }

    }

    /**
     * Sums widths and takes the greatest height, both with margins, then adds container padding;
     * e.g. widths 40 and 60, margins 1, paddings 2 give width 108.
     */
    public final Size measure(WidgetContainer container)
    {
        int maxHeight = 0;
        int allWidth = 0;
        int items = container.getComponentCount();
        for(int i = 0; i < items; i++)
        {
            Widget item = container.getComponentAt(i);
            maxHeight = Math.max(maxHeight, item.getPreferredHeight() + item.getStyle().getMargin(false, 0) + item.getStyle().getMargin(false, 2));
            allWidth += item.getPreferredWidth() + item.getStyle().getMargin(false, 3) + item.getStyle().getMargin(false, 1);
        }

        allWidth += container.getStyle().getPadding(false, 1) + container.getStyle().getPadding(false, 3);
        maxHeight += container.getStyle().getPadding(false, 0) + container.getStyle().getPadding(false, 2);
        return new Size(allWidth, maxHeight);
    }

    // row alignment: 3 moves rows to the end, 4 centers them, any other value keeps them at the start
    private int mode = 1;
}
