/*
 * Copies padding, margins, colours, direction and transparency out of the theme that ThemeManager
 * holds when the style is constructed, so a theme set later leaves existing widgets as they were.
 * side() swaps leading and trailing when asked for right-to-left.
 */
package unnamed;

import java.util.Hashtable;

import javax.microedition.lcdui.Font;

/**
 * How a widget looks, taken from the current theme when the widget is made. Sides are stored as
 * 0 top, 1 left, 2 bottom, 3 right, and asked for as 0 top, 1 leading, 2 bottom, 3 trailing.
 */
public final class WidgetStyle
{
    private final int[] padding;
    private final int[] margin;
    final int fgColor;
    final int bgColor;
    final int focusColor;
    final boolean rightToLeft;
    int transparency;
    private Font font;

    public WidgetStyle()
    {
        // A theme must be set first: a null theme, or a missing fg, bg, focus, rtl or transparency
        // value, ends in a NullPointerException here.
        Hashtable theme = ThemeManager.getInstance().getTheme();
        padding = (int[]) theme.get("padding");
        margin = (int[]) theme.get("margin");
        fgColor = value(theme, "fg");
        bgColor = value(theme, "bg");
        focusColor = value(theme, "focus");
        rightToLeft = value(theme, "rtl") != 0;
        transparency = value(theme, "transparency");
    }

    private static int value(Hashtable theme, String key)
    {
        return ((int[]) theme.get(key))[0];
    }

    private static int side(boolean rightToLeft, int side)
    {
        // Only odd sides swap: with rightToLeft, 1 gives 3 and 3 gives 1, while 0 and 2 stay as
        // they are.
        return rightToLeft && side % 2 == 1 ? 4 - side : side;
    }

    public int getPadding(boolean rightToLeft, int side)
    {
        return padding[side(rightToLeft, side)];
    }

    public int getMargin(boolean rightToLeft, int side)
    {
        return margin[side(rightToLeft, side)];
    }

    public void setBackgroundTransparency(int transparency)
    {
        this.transparency = transparency;
    }

    public Font getFont()
    {
        return font != null ? font : Font.getDefaultFont();
    }

    public void setFont(Font font)
    {
        this.font = font;
    }
}
