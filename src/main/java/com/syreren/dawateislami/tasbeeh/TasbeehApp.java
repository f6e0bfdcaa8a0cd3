/*
 * MIDlet entry point. startApp publishes the instance as a shared singleton, opens the resource
 * file and applies its first theme. It then shows a splash screen, blocks for three seconds and
 * shows the main menu. getInstance returns null until startApp has run, and views such as
 * CounterView read resources through it.
 */
package com.syreren.dawateislami.tasbeeh;

import java.io.IOException;

import javax.microedition.midlet.MIDlet;

import unnamed.DisplayManager;
import unnamed.MainMenu;
import unnamed.ThemeManager;
import unnamed.ResourceFile;
import unnamed.SplashScreen;

public class TasbeehApp extends MIDlet{
    private static TasbeehApp sharedInstance = null;
    public static final String DOWNLOAD_LINK =
            "http://www.tasbih-app.example/itasbih/wap";
    
    /**
     * Package-visible so other classes can read it via getInstance(); stays null if opening the
     * file fails.
     */
    ResourceFile resources = null;
    
    public static TasbeehApp getInstance(){
        return sharedInstance;
    }
    
    public void startApp()  {
        // Set before any view is built, because those views call getInstance() during
        // construction.
        sharedInstance = this;
        DisplayManager.init(this);
        try {
            resources = ResourceFile.open("/tasbih.res");
            ThemeManager.getInstance().setTheme(resources.getTheme(
                    resources.getThemeNames()[0]));
            /** show the splash screen on startup **/
            SplashScreen splash = new SplashScreen();
            splash.show();
            /** sleep for 3 seconds to cause some delay **/
            Thread.sleep(3000);
            /** show the main menu **/
            MainMenu mainMenu = new MainMenu();
            mainMenu.show();
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }catch(IOException ioe){
        }
    }
    public void pauseApp() {
    }
    public void destroyApp(boolean unconditional) {
        notifyDestroyed();
    }
}
