/*
 * Checks that each text screen shows its resource file line for line, and that Back on it returns
 * to the menu.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ScreensTest {

    private static void shows(String title, String file) throws Exception {
        assertEquals(Phone.fileLines(file), Phone.lines(Phone.waitFor(title)));
        Phone.fire(title, "Back");
        Phone.waitFor("MENU");
    }

    @Test
    public void textScreensShowTheirFilesAndBackLeadsToTheMenu() throws Exception {
        Phone.start();
        // The help screen opens here through the menu's Function command. Menu index 4 below leads
        // to a screen with another title and file.
        Phone.fire("MENU", "Function");
        shows("Function", "/HELP.txt");
        Phone.menu(2);
        shows("Bus Industry", "/DAN.txt");
        Phone.menu(4);
        shows("Introduction For Use.", "/GUI.txt");
        Phone.menu(5);
        shows("About", "/INFOR.txt");
    }
}
