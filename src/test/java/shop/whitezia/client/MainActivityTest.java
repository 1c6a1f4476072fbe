/*
 * Launches MainActivity under Robolectric with different intents and checks what the first screen
 * offers: the idle connection control for a launcher intent, the import question for a profile
 * deep link and none for a VIEW intent without data. It also checks that the xray switch toggles
 * the transport mode between "xray" and "auto" after a profile with an xray URI is imported.
 * start() builds and idles each activity, so every check reads a settled screen.
 */
package shop.whitezia.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static ActivityController<MainActivity> start(Intent intent) {
        // setup() carries the activity through create, start and resume, and idle() then runs the
        // posted work so the first composition is on screen.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Whether the import dialog asks to import the link. */
    private static boolean importAsked(MainActivity activity) {
        // A prefix match, since the question goes on after this opening.
        return ScreenNodes.of(activity).texts.stream().anyMatch(text -> text.startsWith("Импортировать профиль из внешней ссылки?"));
    }

    @Test
    public void startsAndShowsTheConnectionControl() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ScreenNodes screen = ScreenNodes.of(start(launcher).get());
        // No account and no profile: the controller is idle and the tunnel down.
        assertTrue(screen.texts.toString(), screen.texts.contains("Готово к подключению"));
        assertTrue(screen.controls.toString(), screen.controls.contains("Подключить"));
    }

    @Test
    public void theXraySwitchChoosesTheTransportOnceAProfileOffersIt() {
        String profile = "{\"schema\":\"whitezia.profile\",\"profile\":{\"name\":\"Test\",\"server\":{\"domain\":\"t.example\","
                + "\"encryption_key\":\"k1\",\"encryption_method\":1},\"xray\":{\"uri\":\"vless://0b6a7d9e-5a37-4c4e-9d0a-2f4f7d1f2c11@127.0.0.1:443?type=tcp#t\"}}}";
        // URL-safe base64 with no line wrap and no '=' padding, appended directly after the
        // scheme.
        String link = "stormdns://" + Base64.encodeToString(profile.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        MainActivity main = start(new Intent(Intent.ACTION_VIEW, Uri.parse(link))).get();
        // The deep link opens the import dialog; confirming it imports a profile that offers xray,
        // which makes the switch appear.
        ScreenNodes.of(main).click("Импортировать");
        shadowOf(Looper.getMainLooper()).idle();
        ScreenNodes.of(main).click("xray");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("xray", main.getMainViewModel().getUiState().settings.transportMode);
        ScreenNodes.of(main).click("xray");
        shadowOf(Looper.getMainLooper()).idle();
        // The same switch toggles back: the first click sets "xray", the second "auto".
        assertEquals("auto", main.getMainViewModel().getUiState().settings.transportMode);
        // Deletes the saved settings so that tests run later in the same process start without
        // this profile.
        ResolverScanJobTestKt.forgetSettings(main.getMainViewModel().context);
    }

    @Test
    public void aDeepLinkReachesThePendingLinkAndABlankOneDoesNot() {
        String link = "stormdns://eyJzY2hlbWEiOiJ3aGl0ZXppYS5wcm9maWxlIn0";
        ActivityController<MainActivity> withLink = start(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        // The activity keeps the link exactly as it came in the intent's data.
        assertEquals(link, withLink.get().pendingUrl.getValue());
        assertTrue(importAsked(withLink.get()));
        // Torn down before the second launch, so only one activity is alive at a time.
        withLink.pause().stop().destroy();

        MainActivity blank = start(new Intent(Intent.ACTION_VIEW)).get();
        // A VIEW intent with no data leaves an empty string rather than null, and no dialog is
        // shown.
        assertEquals("", blank.pendingUrl.getValue());
        assertFalse(importAsked(blank));
    }
}
