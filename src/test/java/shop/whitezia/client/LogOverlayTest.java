/*
 * Puts a status line carrying a bearer token on the session state, opens the "Логи" overlay and
 * checks that the token appears as "[redacted]" both on screen and in the text "Копировать" puts
 * on the clipboard.
 */
package shop.whitezia.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The "Логи" overlay: the connection's status lines, redacted, and "Копировать". */
@RunWith(RobolectricTestRunner.class)
public class LogOverlayTest {
    @Test
    public void aStatusLineWithASecretIsShownRedactedAndCopied() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // Lets the first composition finish before the state changes.
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSessionState().setStatusMessage("Account call failed: Bearer abc123");
        // Lets the status change recompose before the overlay is opened.
        shadowOf(Looper.getMainLooper()).idle();
        ScreenNodes.of(activity).click("Логи");
        shadowOf(Looper.getMainLooper()).idle();
        ScreenNodes screen = ScreenNodes.of(activity);
        assertTrue(screen.texts.toString(), screen.texts.contains("Account call failed: Bearer [redacted]"));

        screen.click("Копировать");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard gets the same redacted line as the screen, not the raw message set above.
        assertEquals("Account call failed: Bearer [redacted]", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
