package shop.whitezia.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Profile import from the main screen: a deep link through the "Импорт профиля" dialog, a link pasted in the connection panel. */
@RunWith(RobolectricTestRunner.class)
public class ProfileImportTest {
    /** {"schema":"whitezia.bundle","version":2,"profile":{"name":"Bundle","server":{"domain":"b.example",...}}}. */
    /** The saved settings outlive the test in the app's files; the next test starts without them. */
    @After
    public void forgetSettings() {
        new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "settings.bin").delete();
    }

    private static final String BUNDLE = "stormbundle://eyJzY2hlbWEiOiJ3aGl0ZXppYS5idW5kbGUiLCJ2ZXJzaW9uIjoyLCJwcm9maWxlIjp7Im5hbWUiOiJCdW5kbGUiLCJzZXJ2ZXIiOnsiZG9tYWluIjoiYi5leGFtcGxlIiwiZW5jcnlwdGlvbl9rZXkiOiJrMiIsImVuY3J5cHRpb25fbWV0aG9kIjoxfX19";
    /** {"schema":"whitezia.profile","profile":{"name":"Pasted","server":{"domain":"p.example",...}}}. */
    private static final String PROFILE = "stormdns://eyJzY2hlbWEiOiJ3aGl0ZXppYS5wcm9maWxlIiwicHJvZmlsZSI6eyJuYW1lIjoiUGFzdGVkIiwic2VydmVyIjp7ImRvbWFpbiI6InAuZXhhbXBsZSIsImVuY3J5cHRpb25fa2V5IjoiazMiLCJlbmNyeXB0aW9uX21ldGhvZCI6MX19fQ";

    private static MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void click(MainActivity activity, String label) {
        ScreenNodes.of(activity).click(label);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aBundleLinkIsImportedFromTheDialog() {
        MainActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse(BUNDLE)));
        click(activity, "Импортировать");
        assertEquals("b.example", activity.getMainViewModel().getUiState().settings.customServerDomain);
    }

    @Test
    public void aMalformedLinkIsRefusedWithTheParsersMessage() {
        MainActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("stormbundle://***")));
        click(activity, "Импортировать");
        ScreenNodes screen = ScreenNodes.of(activity);
        assertTrue(screen.texts.toString(), screen.texts.contains("Profile link payload is not valid base64"));
    }

    @Test
    public void aLinkPastedInTheConnectionPanelIsImported() {
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        // The connection panel opens from the connection screen's "Импорт профиля".
        click(activity, "Импорт профиля");
        ScreenNodes.of(activity).type("stormbundle:// или stormdns://", PROFILE);
        shadowOf(Looper.getMainLooper()).idle();
        click(activity, "Импортировать");
        assertEquals("p.example", activity.getMainViewModel().getUiState().settings.customServerDomain);
    }
}
