/*
 * Tests VpnCallActivity-style flows of VkCallActivity: its link field, its opening from the main
 * screen and its closing once the page yields a call link. The first test types an http link into
 * the field and presses the fourth child of the screen's root layout, expecting a refusal message
 * while the WebView stays on the calls page. The second writes a desired VPN state and a pending
 * request into the no-backup files, sends the pending broadcast, and feeds the WebView a page
 * finish and then a script result, expecting a ready session with that link. The third chooses
 * qwdtt and presses the sign-in button, expecting the screen to open without a request id.
 */
package shop.whitezia.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shop.whitezia.client.qwdtt.VkCallActivity;
import unnamed.DesiredVpnState;
import unnamed.DesiredVpnStore;
import unnamed.PendingSession;
import unnamed.VpnSessionController;

@RunWith(RobolectricTestRunner.class)
public class VkCallActivityTest {
    @Test
    public void aPastedLinkThatIsNotAFullHttpsVkLinkIsRefused() {
        VkCallActivity activity = Robolectric.buildActivity(VkCallActivity.class).setup().get();
        // Controls are reached by position: the content view's first child is the screen's root
        // layout, and its fourth child is the button pressed below.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        activity.link.setText("http://vk.ru/call/join/abc");

        root.getChildAt(3).performClick();

        // The http link is refused with this message, and the WebView stays on the calls page it
        // loaded at start.
        assertEquals("Нужна полная HTTPS-ссылка VK-звонка", activity.status.getText().toString());
        assertEquals("https://vk.ru/calls", shadowOf(activity.webView).getLastLoadedUrl());
    }

    /** A connection's pending VK call opens this screen from the main one; the call link the page yields makes it ready and closes it. */
    @Test
    public void thePendingBroadcastOpensTheScreenAndAReadySessionClosesIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // The connection wants the VPN of user-1, whose VK call request is pending.
        new DesiredVpnStore(main.getNoBackupFilesDir()).writeState(new DesiredVpnState("user-1", false));
        // The controller works on the same qwdtt folder of the no-backup files that the app reads,
        // so the request it creates is the one the screen is opened for.
        VpnSessionController store = new VpnSessionController(new File(main.getNoBackupFilesDir(), "qwdtt"));
        PendingSession session = store.createRequest("user-1", "");
        // setPackage keeps the broadcast within the app's package, and the idle delivers it.
        main.sendBroadcast(new Intent("shop.whitezia.client.VK_CALL_PENDING").setPackage(main.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();

        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(VkCallActivity.class.getName(), open.getComponent().getClassName());
        // The request's id travels to the screen as the request_id extra.
        assertEquals(session.requestId, open.getStringExtra("request_id"));
        VkCallActivity screen = Robolectric.buildActivity(VkCallActivity.class, open).setup().get();
        shadowOf(screen.webView).getWebViewClient().onPageFinished(screen.webView, "https://vk.ru/calls");
        // Finishing the page is not enough to close the screen, even after 800 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertFalse(screen.isFinishing());

        // The injected page script's value: the call link it found.
        shadowOf(screen.webView).getLastEvaluatedJavascriptCallback().onReceiveValue("\"https://vk.ru/call/join/abc\"");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        // The session read back from the store is ready and holds the link with its quotes
        // removed.
        assertEquals("ready", store.readCachedSession().state);
        assertEquals("https://vk.ru/call/join/abc", store.readCachedSession().result);
        assertTrue(screen.isFinishing());
    }

    /** With qWDTT chosen, the main screen's "Войти в VK" opens the screen to sign in (no request). */
    @Test
    public void theSignInButtonOpensTheScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // qWDTT chosen in the settings.
        ScreenNodes.of(main).click("Настройки");
        shadowOf(Looper.getMainLooper()).idle();
        ScreenNodes.of(main).click("qwdtt");
        shadowOf(Looper.getMainLooper()).idle();
        ScreenNodes.of(main).click("Сохранить");
        shadowOf(Looper.getMainLooper()).idle();
        ScreenNodes.of(main).click("Войти в VK");
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(VkCallActivity.class.getName(), open.getComponent().getClassName());
        // Signing in runs without a pending request, so the intent has no request_id extra.
        assertFalse(open.hasExtra("request_id"));
        // The qwdtt choice was saved, and forgetSettings removes it so later tests start from the
        // defaults.
        ResolverScanJobTestKt.forgetSettings(main.getMainViewModel().context);
    }
}
