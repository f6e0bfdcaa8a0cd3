/*
 * Runs the app once in a headless MicroEmulator and drives it through the emulator's display
 * access, so keys and commands take the same path they do on a device. All tests share one app and
 * its counters. Name order runs the fire test before the reset test, and the exit test last, since
 * it ends the app.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Enumeration;
import java.util.concurrent.CountDownLatch;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

import com.syreren.dawateislami.tasbeeh.CounterView;
import com.syreren.dawateislami.tasbeeh.DhikrCounter;
import com.syreren.dawateislami.tasbeeh.TasbeehApp;

/** The app started in the emulator, given keys and commands as the emulator gives them; exit sorts last. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TasbeehAppTest
{
    static TasbeehApp app;
    static DisplayAccess display;

    @BeforeClass
    public static void start()
    {
        Headless.main(new String[] {"--appclassloader", "system", TasbeehApp.class.getName()});
        app = TasbeehApp.getInstance();
        display = MIDletBridge.getMIDletAccess(app).getDisplayAccess();
    }

    static DhikrCounter counter(int row)
    {
        // Assumes the main menu is the screen shown; the cast fails while another screen is up.
        return ((MainMenu) DisplayManager.getInstance().screen).counters[row];
    }

    /** Presses a key, then waits for the emulator's event thread to have handled it. */
    static void press(int action) throws InterruptedException
    {
        // getKeyCode turns the game action into the device key, which DisplayManager.keyPressed
        // maps back through getGameAction.
        display.keyPressed(DisplayManager.getInstance().getKeyCode(action));
        CountDownLatch handled = new CountDownLatch(1);
        // callSerially queues the countdown behind the key event, so await returns only once the
        // key has been handled and the counters can be read.
        display.getDisplay().callSerially(handled::countDown);
        handled.await();
    }

    static void command(String label)
    {
        // Picks the command by label from those the emulator lists for the current screen, and
        // fires it through commandAction.
        for(Enumeration e = display.getCurrentUI().getCommandsUI().elements(); e.hasMoreElements();)
        {
            Command command = ((CommandUI) e.nextElement()).getCommand();
            if(command.getLabel().equals(label))
                display.commandAction(command, DisplayManager.getInstance());
        }
    }

    static String countText(long count)
    {
        // Builds a fresh counter at the given count with target 33; the count text is the row's
        // second child.
        WidgetContainer row = (WidgetContainer) new CounterView().bindCounter(new DhikrCounter("Allahu Akbar", count, 33), 0, false);
        return ((TextLabel) row.getComponentAt(1)).text;
    }

    @Test
    public void counterViewTellsTheCountAndCompletion()
    {
        assertEquals("32 out of 33", countText(32));
        assertEquals("Completed: 33 out of 33", countText(33));
    }

    @Test
    public void counterCountsPastTheTargetAndResets()
    {
        DhikrCounter counter = new DhikrCounter("SubhanAllah", 32, 33);
        counter.increment();
        counter.increment();
        counter.setMaxCounter(10);
        counter.setTitle("Alhamdulillah");
        // The count goes past the target to 34, and setMaxCounter leaves it there, as toString
        // shows.
        assertEquals("Title:<Alhamdulillah>Counter:<34>MaxCounter:<10>", counter.toString());
        counter.reset();
        assertEquals(0, counter.getCounter());
    }

    @Test
    public void fireCountsOnTheRowChosen() throws InterruptedException
    {
        // From row 0, DOWN selects row 1, so the three FIREs land on the second counter only.
        press(Canvas.DOWN);
        for(int i = 0; i < 3; i++)
            press(Canvas.FIRE);
        assertEquals(0, counter(0).getCounter());
        assertEquals(3, counter(1).getCounter());
    }

    @Test
    public void resetZeroesTheSelectedCounter() throws InterruptedException
    {
        // The previous test left row 1 selected, so UP goes back to row 0, whose counter was still
        // 0.
        press(Canvas.UP);
        press(Canvas.FIRE);
        assertEquals(1, counter(0).getCounter());
        command("Reset");
        assertEquals(0, counter(0).getCounter());
    }

    @Test
    public void splashPlacesTheNameInOneRow()
    {
        SplashScreen splash = new SplashScreen();
        splash.setWidth(176);
        // A 1x1 image only supplies a Graphics for paint, which runs the layout that places the
        // labels.
        splash.paint(Image.createImage(1, 1).getGraphics());
        Widget first = splash.getComponentAt(0), second = splash.getComponentAt(1);
        assertEquals(first.getY(), second.getY());
        assertEquals(first.getX() + first.getPreferredWidth(), second.getX());
    }

    @Test
    public void startShowsTheMainMenuInTheFirstTheme()
    {
        assertSame(DisplayManager.getInstance(), Display.getDisplay(app).getCurrent());
        Image image = Image.createImage(100, 100);
        DisplayManager.getInstance().paint(image.getGraphics());
        int[] pixels = new int[100];
        // Reads the leftmost column, top to bottom, as 100 pixels; the mask drops alpha before the
        // top and bottom colours are compared.
        image.getRGB(pixels, 0, 1, 0, 0, 1, 100);
        assertEquals(0x2E7D32, pixels[0] & 0xFFFFFF);
        assertEquals(0x0B3D2E, pixels[99] & 0xFFFFFF);
    }

    @Test
    public void theExitCommandClosesTheApp()
    {
        command("Exit");
        // Once the app is destroyed, the emulator no longer holds a context for it.
        assertNull(MIDletBridge.getMIDletContext(app));
    }
}
