import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.microemu.DisplayAccess;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts BusMaster in MicroEmulator inside the test JVM, as the host starts it, and plays the
 * rider: it reads the current screen and fires its commands.
 */
public class Phone {
    private static BusMaster midlet;

    public static synchronized BusMaster start() throws Exception {
        if (midlet == null) {
            System.setProperty("java.awt.headless", "true");
            new Thread(new Runnable() {
                public void run() {
                    Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "BusMaster"});
                }
            }).start();
            long end = System.currentTimeMillis() + 20000;
            while (!(MIDletBridge.getCurrentMIDlet() instanceof BusMaster) || current() == null) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("BusMaster did not start");
                }
                Thread.sleep(50);
            }
            midlet = (BusMaster) MIDletBridge.getCurrentMIDlet();
        }
        return midlet;
    }

    /** The screen shown; read through the host, so that no Display is made before startApp's. */
    public static Displayable current() {
        MIDletAccess access = MIDletBridge.getMIDletAccess();
        DisplayAccess display = access == null ? null : access.getDisplayAccess();
        return display == null ? null : display.getCurrent();
    }

    /** Waits until the screen titled title is shown, and returns it. */
    public static Displayable waitFor(String title) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            Displayable d = current();
            if (d != null && title.equals(d.getTitle())) {
                return d;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("expected the screen " + title + ", shown: "
                        + (d == null ? null : d.getTitle()));
            }
            Thread.sleep(20);
        }
    }

    /** Fires the command labelled label of the screen titled title. */
    public static void fire(String title, String label) throws Exception {
        Displayable screen = waitFor(title);
        Method getCommands = Displayable.class.getDeclaredMethod("getCommands");
        getCommands.setAccessible(true);
        Vector commands = (Vector) getCommands.invoke(screen);
        for (int i = 0; i < commands.size(); i++) {
            Command c = (Command) commands.elementAt(i);
            if (label.equals(c.getLabel())) {
                MIDletBridge.getMIDletAccess().getDisplayAccess().commandAction(c, screen);
                return;
            }
        }
        throw new AssertionError("no command " + label + " on " + title);
    }

    /** Picks the menu entry at index with OK. */
    public static void menu(int index) throws Exception {
        ((javax.microedition.lcdui.List) waitFor("MENU")).setSelectedIndex(index, true);
        fire("MENU", "OK");
    }

    /** The lines that a form shows, without the "\n" items between them. */
    public static List<String> lines(Displayable form) {
        List<String> lines = new ArrayList<String>();
        for (int i = 0; i < ((Form) form).size(); i++) {
            String text = ((StringItem) ((Form) form).get(i)).getText();
            if (!"\n".equals(text)) {
                lines.add(text);
            }
        }
        return lines;
    }

    /** The lines of a resource file, as the test reads them. */
    public static List<String> fileLines(String name) throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(Phone.class.getResourceAsStream(name), "UTF-8"));
        List<String> lines = new ArrayList<String>();
        for (String line; (line = reader.readLine()) != null;) {
            lines.add(line);
        }
        return lines;
    }
}
