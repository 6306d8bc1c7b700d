import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ScreensTest {

    private static List<String> fileLines(String name) throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(ScreensTest.class.getResourceAsStream(name), "UTF-8"));
        List<String> lines = new ArrayList<String>();
        for (String line; (line = reader.readLine()) != null;) {
            lines.add(line);
        }
        return lines;
    }

    private static void shows(String title, String file) throws Exception {
        assertEquals(fileLines(file), Phone.lines(Phone.waitFor(title)));
        Phone.fire(title, "Back");
        Phone.waitFor("MENU");
    }

    @Test
    public void textScreensShowTheirFilesAndBackLeadsToTheMenu() throws Exception {
        Phone.start();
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
