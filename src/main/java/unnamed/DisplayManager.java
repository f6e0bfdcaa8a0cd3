/*
 * Is the app's one canvas, created and made current by init, which must run before getInstance
 * returns anything but null. show swaps the container it paints and passes keys to.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

/**
 * The canvas the app draws on: it paints the screen shown and hands it the keys pressed.
 */
public final class DisplayManager extends Canvas
{
    private static DisplayManager instance;
    WidgetContainer screen;

    public static void init(MIDlet midlet)
    {
        instance = new DisplayManager();
        Display.getDisplay(midlet).setCurrent(instance);
    }

    public static DisplayManager getInstance()
    {
        return instance;
    }

    public void show(WidgetContainer screen)
    {
        this.screen = screen;
        repaint();
    }

    protected void paint(Graphics g)
    {
        if(screen == null)
            return;
        g.setColor(screen.getStyle().bgColor);
        g.fillRect(0, 0, getWidth(), getHeight());
        // The screen is resized to the canvas on every paint, so its layout always fills the
        // canvas's current size.
        screen.setWidth(getWidth());
        screen.setHeight(getHeight());
        screen.paint(g);
    }

    protected void keyPressed(int keyCode)
    {
        // Keys arrive as game actions, so screens compare them with Canvas.UP and the like.
        if(screen != null)
            screen.keyPressed(getGameAction(keyCode));
        repaint();
    }
}
