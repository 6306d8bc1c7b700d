/*
 * Drives the Find Way form, whose items are the origin text field and choice group at 0 and 1 and
 * the destination ones at 2 and 3. find selects entries in both choice groups and fires Find. The
 * tests then check the Search Result lines, what the form keeps after Back, and how typed text
 * selects a street.
 */
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.Test;

public class FindWayTest {

    /**
     * The indices are positions in the street lists of the choice groups, and passing true makes
     * that entry the selected one.
     */
    private void find(Form search, int origin, int destination) throws Exception {
        ((ChoiceGroup) search.get(1)).setSelectedIndex(origin, true);
        ((ChoiceGroup) search.get(3)).setSelectedIndex(destination, true);
        Phone.fire("Result", "Find");
    }

    @Test
    public void listsDirectLinesThenTransfersAndBackKeepsThePopups() throws Exception {
        Phone.start();
        Phone.menu(1);
        Form search = (Form) Phone.waitFor("Result");
        // Tràng Tiền (0) and Trần Hưng Đạo (2) share lines 22 and 37
        find(search, 0, 2);
        // The first line names origin and destination. Each later line starts with * and gives one
        // bus line, and a direct line reads only Catch n.
        assertEquals(Arrays.asList("Tràng Tiền-Trần Hưng Đạo", "*Catch 22", "*Catch 37"),
                Phone.lines(Phone.waitFor("Search Result")));

        ((TextField) search.get(0)).setString("trang");
        ((TextField) search.get(2)).setString("kim");
        // The strings typed above are expected to be gone when the form returns, while the choice
        // groups keep the last find's picks of 0 and 13, as the assertions below check.
        Phone.fire("Search Result", "Back");
        Phone.waitFor("Result");
        // Kim Mã (13) shares no line with Tràng Tiền: 22 and 37 both reach Trần Hưng Đạo, where 12 goes on
        find(search, 0, 13);
        // A route with a transfer reads: catch the first line, get off at the shared street, catch
        // the second line and get off at the destination.
        assertEquals(Arrays.asList("Tràng Tiền-Kim Mã",
                "*Catch 22 get off Trần Hưng Đạo catch 12 get off Kim Mã",
                "*Catch 37 get off Trần Hưng Đạo catch 12 get off Kim Mã"),
                Phone.lines(Phone.waitFor("Search Result")));

        Phone.fire("Search Result", "Back");
        Phone.waitFor("Result");
        assertEquals("", ((TextField) search.get(0)).getString());
        assertEquals("", ((TextField) search.get(2)).getString());
        assertEquals(0, ((ChoiceGroup) search.get(1)).getSelectedIndex());
        assertEquals(13, ((ChoiceGroup) search.get(3)).getSelectedIndex());
        Phone.fire("Result", "Back");
        Phone.waitFor("MENU");
    }

    @Test
    public void suggestionSelectsTheStreetTypedWithoutAccents() throws Exception {
        BusMaster midlet = Phone.start();
        Phone.menu(1);
        Form search = (Form) Phone.waitFor("Result");
        TextField text1 = (TextField) search.get(0), text2 = (TextField) search.get(2);
        ChoiceGroup choice1 = (ChoiceGroup) search.get(1), choice2 = (ChoiceGroup) search.get(3);

        // Lower-case text without accents must select the accented street name.
        text1.setString("tran duy hung");
        // MIDP does not notify the listener when the application itself sets a field's text, so
        // the test calls itemStateChanged directly.
        midlet.itemStateChanged(text1);
        assertEquals("Trần Duy Hưng", choice1.getString(choice1.getSelectedIndex()));
        // After "pha" the choice still reads Trần Duy Hưng, so this text does not move the
        // selection.
        text1.setString("pha");
        midlet.itemStateChanged(text1);
        assertEquals("Trần Duy Hưng", choice1.getString(choice1.getSelectedIndex()));
        // text longer than the name: the whole name is compared
        text2.setString("lang ha");
        midlet.itemStateChanged(text2);
        assertEquals("Láng", choice2.getString(choice2.getSelectedIndex()));

        Phone.fire("Result", "Back");
        Phone.waitFor("MENU");
    }
}
