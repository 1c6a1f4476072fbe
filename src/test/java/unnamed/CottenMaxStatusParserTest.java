/*
 * Feeds log lines to two CottenMaxStatusParser instances and checks the connected flag and the
 * failure reason after each line.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The CottenMax engine counts as connected only on its full WD_PROGRESS line; a failure line gives the reason. */
public class CottenMaxStatusParserTest {
    @Test
    public void readinessAndFailureComeFromTheLogLines() {
        // The name has padding and mixed case, yet the parser still matches the lowercase mode
        // field.
        CottenMaxStatusParser parser = new CottenMaxStatusParser(" CottenMax ");
        // Percent 99 leaves the parser disconnected, and only 100 sets connected.
        parser.onLogLine("12:00 WD_PROGRESS phase=connected mode=cottenmax percent=99");
        assertFalse(parser.connected.get());
        parser.onLogLine("12:01 WD_PROGRESS phase=connected mode=cottenmax percent=100");
        assertTrue(parser.connected.get());

        CottenMaxStatusParser failing = new CottenMaxStatusParser("cottenmax");
        // The detail after the colon is not echoed, so the reason is a fixed message.
        failing.onLogLine("CottenMax authentication failed: quota");
        assertFalse(failing.connected.get());
        assertEquals("CottenMax authentication failed; check server Max support, session quota and the selected profile",
                failing.failureReason.get());
    }
}
