/*
 * Shows three counters as stacked rows and lets the keys and two commands act on them through one
 * selected index. show registers the commands and this listener on the shared canvas before
 * displaying itself. Keys then move the selection or count, and commands reset the selected
 * counter or end the app. paint binds each counter through the one renderer and draws it at its
 * preferred height, directly under the row before.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import com.syreren.dawateislami.tasbeeh.CounterView;
import com.syreren.dawateislami.tasbeeh.DhikrCounter;
import com.syreren.dawateislami.tasbeeh.TasbeehApp;

/**
 * The list of counters, a row each drawn by one CounterView: Up and Down choose the row, Fire
 * counts on it, and the Reset and Exit commands act on the selected counter and the app.
 */
public final class MainMenu extends WidgetContainer implements CommandListener
{
    final DhikrCounter[] counters = {
        new DhikrCounter("SubhanAllah", 33),
        new DhikrCounter("Alhamdulillah", 33),
        new DhikrCounter("Allahu Akbar", 34)
    };
    private final CellRenderer renderer = new CounterView();
    private final Command reset = new Command("Reset", Command.SCREEN, 1);
    private final Command exit = new Command("Exit", Command.EXIT, 1);
    private int selected;

    public void show()
    {
        DisplayManager screen = DisplayManager.getInstance();
        screen.addCommand(reset);
        screen.addCommand(exit);
        screen.setCommandListener(this);
        screen.show(this);
    }

    public void keyPressed(int gameAction)
    {
        // The selection is clamped to 0..2, so UP on the first row and DOWN on the last leave it
        // unchanged.
        if(gameAction == Canvas.UP)
            selected = Math.max(selected - 1, 0);
        else if(gameAction == Canvas.DOWN)
            selected = Math.min(selected + 1, counters.length - 1);
        else if(gameAction == Canvas.FIRE)
            counters[selected].increment();
    }

    public void commandAction(Command command, Displayable displayable)
    {
        if(command == reset)
            counters[selected].reset();
        else if(command == exit)
            TasbeehApp.getInstance().destroyApp(true);
        // Commands don't pass through DisplayManager.keyPressed, so the repaint it does for keys
        // is done here.
        DisplayManager.getInstance().repaint();
    }

    public void paint(Graphics g)
    {
        int y = getY();
        for(int i = 0; i < counters.length; i++)
        {
            Widget row = renderer.bindCounter(counters[i], i, i == selected);
            int height = row.getPreferredHeight();
            if(i == selected)
                paintAt(renderer.getFooterLabel(), y, height, g);
            paintAt(row, y, height, g);
            y += height;
        }
    }

    private void paintAt(Widget widget, int y, int height, Graphics g)
    {
        widget.setX(getX());
        widget.setY(y);
        widget.setWidth(getWidth());
        widget.setHeight(height);
        widget.paint(g);
    }
}
