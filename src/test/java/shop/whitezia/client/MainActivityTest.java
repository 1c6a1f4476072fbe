package shop.whitezia.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static ActivityController<MainActivity> start(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Whether the import dialog asks to import the link. */
    private static boolean importAsked(MainActivity activity) {
        return ScreenNodes.of(activity).texts.stream().anyMatch(text -> text.startsWith("Импортировать профиль из внешней ссылки?"));
    }

    @Test
    public void startsAndShowsTheConnectionControl() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ScreenNodes screen = ScreenNodes.of(start(launcher).get());
        // No account and no profile: the controller is idle and the tunnel down.
        assertTrue(screen.texts.toString(), screen.texts.contains("Готово к подключению"));
        assertFalse(screen.controls.isEmpty());
    }

    @Test
    public void aDeepLinkReachesThePendingLinkAndABlankOneDoesNot() {
        String link = "stormdns://eyJzY2hlbWEiOiJ3aGl0ZXppYS5wcm9maWxlIn0";
        ActivityController<MainActivity> withLink = start(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        assertEquals(link, withLink.get().pendingUrl.getValue());
        assertTrue(importAsked(withLink.get()));
        withLink.pause().stop().destroy();

        MainActivity blank = start(new Intent(Intent.ACTION_VIEW)).get();
        assertEquals("", blank.pendingUrl.getValue());
        assertFalse(importAsked(blank));
    }
}
