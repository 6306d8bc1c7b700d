/*
 * Checks that the menu's Exit command ends BusMaster, so the host shows its launcher and keeps no
 * context for the midlet.
 */
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

    @Test
    public void exitDestroysBusMasterAndShowsTheLauncher() throws Exception {
        BusMaster midlet = Phone.start();
        Phone.fire("MENU", "Exit");
        Phone.waitFor("Launcher");
        assertNull(MIDletBridge.getMIDletContext(midlet));
    }
}
