/*
 * Sizes and draws one string inside its style's padding. Preferred width and height are the font's
 * string width and line height, plus the left and right or the top and bottom padding. paint draws
 * the text at the top-left padding corner, after the Widget background.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * One line of text in its style's font and colour.
 */
public class TextLabel extends Widget
{
    String text;

    public TextLabel(String text)
    {
        this.text = text;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public int getPreferredWidth()
    {
        return getStyle().getFont().stringWidth(text) + getStyle().getPadding(false, 1) + getStyle().getPadding(false, 3);
    }

    public int getPreferredHeight()
    {
        return getStyle().getFont().getHeight() + getStyle().getPadding(false, 0) + getStyle().getPadding(false, 2);
    }

    public void paint(Graphics g)
    {
        super.paint(g);
        g.setFont(getStyle().getFont());
        g.setColor(getStyle().fgColor);
        g.drawString(text, getX() + getStyle().getPadding(false, 1), getY() + getStyle().getPadding(false, 0), Graphics.TOP | Graphics.LEFT);
    }
}
