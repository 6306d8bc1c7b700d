/*
 * Checks the start-up order: the splash canvas is current once BusMaster appears, and the MENU
 * list follows with its six entries in order.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.List;

import org.junit.Test;

public class StartTest {

    @Test
    public void showsTheSplashThenTheMenu() throws Exception {
        Phone.start();
        // This holds only if no earlier test in the same JVM has started BusMaster, because
        // Phone.start launches it once.
        assertTrue(Phone.current() instanceof SplashScreen);
        List menu = (List) Phone.waitFor("MENU");
        String[] entries = new String[menu.size()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = menu.getString(i);
        }
        assertArrayEquals(new String[] {"Bus Route", "Find Way", "Bus Industry", "Places", "Help", "About"}, entries);
    }
}
