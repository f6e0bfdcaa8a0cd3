package unnamed;

import java.util.Hashtable;

/**
 * Holds the theme that new widgets' styles read: a ResourceFile theme, keyed by value name.
 */
public final class ThemeManager
{
    private static final ThemeManager instance = new ThemeManager();
    private Hashtable theme;

    public static ThemeManager getInstance()
    {
        return instance;
    }

    public void setTheme(Hashtable theme)
    {
        this.theme = theme;
    }

    Hashtable getTheme()
    {
        return theme;
    }
}
