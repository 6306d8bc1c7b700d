/*
 * Drives the Bus Route entry of the menu. It types a number into the Bus form, fires OK and then
 * checks either the route form titled with that number or the Messages alert.
 */
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.Test;

public class BusRouteTest {

    /**
     * Fills the text field at index 0 of the Bus form and submits it, so the caller must then wait
     * for whatever screen follows.
     */
    private void ok(String number) throws Exception {
        ((TextField) ((Form) Phone.waitFor("Bus")).get(0)).setString(number);
        Phone.fire("Bus", "OK");
    }

    @Test
    public void numberShowsItsRouteAndBackReturnsToTheNumberForm() throws Exception {
        Phone.start();
        Phone.menu(0);
        // Typing "05" leads to the title "Bus 5", so the title drops leading zeros.
        ok("05");
        assertEquals(Arrays.asList("Trần Duy Hưng - Cầu Giấy - Xuân Thủy - Phạm Hùng"), Phone.lines(Phone.waitFor("Bus 5")));
        Phone.fire("Bus 5", "Back");
        ok("72");
        assertEquals(Arrays.asList("Nguyễn Trãi - Khuất Duy Tiến - Phạm Hùng - Trần Duy Hưng"), Phone.lines(Phone.waitFor("Bus 72")));
        Phone.fire("Bus 72", "Back");
        Phone.fire("Bus", "Back");
        Phone.waitFor("MENU");
    }

    @Test
    public void emptyOrOutOfRangeNumberAlertsAndReturnsToTheMenu() throws Exception {
        Phone.start();
        Phone.menu(0);
        // Both an empty number and 65, which falls between the ranges 01-60 and 70-81, raise an
        // alert. After the alert's OK the menu returns instead of the Bus form, which is why the
        // menu is picked again before the second try.
        ok("");
        assertEquals("Input the data", ((Alert) Phone.waitFor("Messages")).getString());
        Phone.fire("Messages", "OK");
        Phone.menu(0);
        ok("65");
        assertEquals("Input the data :01-60 & 70-81", ((Alert) Phone.waitFor("Messages")).getString());
        Phone.fire("Messages", "OK");
        Phone.waitFor("MENU");
    }
}
