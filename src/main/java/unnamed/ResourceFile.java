package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Font;

/**
 * The app's themes and fonts, read from a text resource. A line "theme NAME" starts a theme, and
 * each "KEY NUMBER..." line after it gives one of its values; "font NAME FACE STYLE SIZE" names an
 * lcdui font. Numbers are decimal, or hexadecimal after 0x; a line that starts with # is a comment.
 */
public final class ResourceFile
{
    private final Vector themeNames = new Vector();
    private final Hashtable themes = new Hashtable();
    private final Hashtable fonts = new Hashtable();
    private Hashtable theme;

    public static ResourceFile open(String path) throws IOException
    {
        InputStream in = ResourceFile.class.getResourceAsStream(path);
        if(in == null)
            throw new IOException("no resource " + path);
        ResourceFile resources = new ResourceFile();
        Vector words = new Vector();
        StringBuffer word = new StringBuffer();
        for(int c = 0; c != -1;)
        {
            c = in.read();
            if(c > ' ')
                word.append((char) c);
            else if(word.length() > 0)
            {
                words.addElement(word.toString());
                word.setLength(0);
            }
            if((c == '\n' || c == -1) && words.size() > 0)
            {
                resources.read(words);
                words.removeAllElements();
            }
        }
        in.close();
        return resources;
    }

    private void read(Vector words)
    {
        String key = (String) words.elementAt(0);
        if(key.startsWith("#"))
            return;
        if(key.equals("theme"))
        {
            theme = new Hashtable();
            themes.put(words.elementAt(1), theme);
            themeNames.addElement(words.elementAt(1));
            return;
        }
        int first = key.equals("font") ? 2 : 1;
        int[] values = new int[words.size() - first];
        for(int i = 0; i < values.length; i++)
        {
            String word = (String) words.elementAt(first + i);
            values[i] = word.startsWith("0x") ? Integer.parseInt(word.substring(2), 16) : Integer.parseInt(word);
        }
        if(first == 2)
            fonts.put(words.elementAt(1), Font.getFont(values[0], values[1], values[2]));
        else
            theme.put(key, values);
    }

    public String[] getThemeNames()
    {
        String[] names = new String[themeNames.size()];
        themeNames.copyInto(names);
        return names;
    }

    public Hashtable getTheme(String name)
    {
        return (Hashtable) themes.get(name);
    }

    public Font getFont(String name)
    {
        return (Font) fonts.get(name);
    }
}
