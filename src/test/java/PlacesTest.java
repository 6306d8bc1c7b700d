import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.Alert;

import org.junit.Test;

public class PlacesTest {

    @Test
    public void categoriesListTheirPlacesAndAPlaceShowsItsAddress() throws Exception {
        Phone.start();
        Phone.menu(3);
        String[][] categories = {{"University", "/UNIV.txt"}, {"Hospital", "/HOSP.txt"}, {"Cinema", "/CINE.txt"}, {"Park", "/PARK.txt"}};
        for (int i = 0; i < categories.length; i++) {
            ((javax.microedition.lcdui.List) Phone.waitFor("Places")).setSelectedIndex(i, true);
            Phone.fire("Places", "OK");
            javax.microedition.lcdui.List places = (javax.microedition.lcdui.List) Phone.waitFor(categories[i][0]);
            List<String> file = Phone.fileLines(categories[i][1]), names = new ArrayList<String>(), shown = new ArrayList<String>();
            // The resource file holds pairs of lines: a name at an even index, followed by its
            // address.
            for (int line = 0; line < file.size(); line += 2) {
                names.add(file.get(line));
            }
            for (int place = 0; place < places.size(); place++) {
                shown.add(places.getString(place));
            }
            assertEquals(names, shown);

            places.setSelectedIndex(1, true);
            Phone.fire(categories[i][0], "Places");
            assertEquals(file.get(3), ((Alert) Phone.waitFor(file.get(2))).getString());
            Phone.fire(file.get(2), "OK");
            Phone.fire(categories[i][0], "Back");
        }
        Phone.fire("Places", "Back");
        Phone.waitFor("MENU");
    }
}
