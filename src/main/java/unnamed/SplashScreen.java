package unnamed;

/**
 * The screen shown while the app starts: its name, placed by the default RowLayout.
 */
public final class SplashScreen extends WidgetContainer
{
    public SplashScreen()
    {
        addComponent(new TextLabel("Tasbeeh"));
        addComponent(new TextLabel("dhikr counter"));
    }

    public void show()
    {
        DisplayManager.getInstance().show(this);
    }
}
