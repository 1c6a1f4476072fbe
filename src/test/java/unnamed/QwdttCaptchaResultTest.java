/*
 * Drives qWDTT captcha sessions through the file-backed VpnSessionController. RecordTask creates
 * or reuses a session for a scope, and ScopeStatusCheck confirms it with a token or cancels it.
 * Each store() call builds a new controller over the same directory, so all state passes through
 * files. The end-to-end tests plant a captcha-id file and broadcast so that MainActivity opens
 * QwdttCaptchaActivity. They then feed the page result back and read the session status.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shop.whitezia.client.MainActivity;
import shop.whitezia.client.qwdtt.QwdttCaptchaActivity;

/** A captcha result confirms the pending qWDTT session; a malformed token is refused and the screen's cancel ends it. */
@RunWith(RobolectricTestRunner.class)
public class QwdttCaptchaResultTest {
    /**
     * A 64-character hex scope that all sessions in these tests share, which is why a confirmed
     * hash can be reused.
     */
    private static final String SCOPE = "0123456789abcdef0123456789abcdef0123456789abcdef0123456789abcdef";
    private static final String TOKEN = "captcha_token-0123456789ABCDEF";

    private static VpnSessionController store() {
        // The directory under noBackupFilesDir is the shared state, and controllers hold nothing
        // that must outlive a call.
        return new VpnSessionController(new File(RuntimeEnvironment.getApplication().getNoBackupFilesDir(), "qwdtt"));
    }

    private static SessionRecord pending(VpnSessionController store, String user) {
        // The last argument is the creation time, here 1000 ms, against which the later checks at
        // 2000 ms run.
        return (SessionRecord) new RecordTask(SCOPE, store, user, 1000L).call();
    }

    @Test
    public void wellFormedTokenConfirmsAndIsReusedForTheScope() {
        VpnSessionController store = store();
        SessionRecord record = pending(store, "user-1");
        assertEquals("pending", record.status);
        // A false second argument means confirm rather than cancel, and TOKEN becomes the
        // session's stored hash.
        assertEquals(Boolean.TRUE, new ScopeStatusCheck(store, false, TOKEN, record.clientId, "user-1", 2000L).check());
        assertEquals("ready", store.readSessionFile().status);
        assertEquals(TOKEN, store.readSessionFile().hash);
        // A later request for the same scope starts ready with the confirmed hash.
        SessionRecord next = pending(store, "user-2");
        assertEquals("ready", next.status);
        assertEquals(TOKEN, next.hash);
    }

    @Test
    public void malformedTokenIsRefusedAndCancelEndsTheSession() {
        VpnSessionController store = store();
        SessionRecord record = pending(store, "user-1");
        // A token with a space and punctuation is refused: check returns FALSE and the session
        // stays pending.
        assertEquals(Boolean.FALSE, new ScopeStatusCheck(store, false, "short token!", record.clientId, "user-1", 2000L).check());
        assertEquals("pending", store.readSessionFile().status);
        // The cancel flag with a null token still succeeds and moves the session to cancelled.
        assertEquals(Boolean.TRUE, new ScopeStatusCheck(store, true, null, record.clientId, "user-1", 2000L).check());
        assertEquals("cancelled", store.readSessionFile().status);
    }

    /**
     * A pending captcha (its id file and broadcast) opens the captcha screen from the main one; the
     * screen hands the page's result to the pending session and closes. Returns the session's status.
     */
    private static String solveFromTheMainScreen(String pageResult) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // The session time comes from elapsedRealtime, so it lines up with the clock that the
        // screen's code sees.
        SessionRecord record = (SessionRecord) new RecordTask(SCOPE, store(), "user-1", SystemClock.elapsedRealtime()).call();
        // The captcha id is the session key with its dashes stripped, and the screen must get that
        // same id as request_id.
        String captchaId = record.key.replace("-", "");
        Files.write(new File(store().directory, "captcha-id").toPath(), captchaId.getBytes("UTF-8"));
        // The broadcast is limited to the app's own package, and idling the looper delivers it to
        // the main activity.
        main.sendBroadcast(new Intent("shop.whitezia.client.QWDTT_CAPTCHA_PENDING").setPackage(main.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();

        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(QwdttCaptchaActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(captchaId, open.getStringExtra("request_id"));
        QwdttCaptchaActivity screen = Robolectric.buildActivity(QwdttCaptchaActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // What the page gives for window.__whiteziaCaptchaResult (a JSON string).
        shadowOf(screen.webView).getLastEvaluatedJavascriptCallback().onReceiveValue(pageResult);
        // Idling for 500 ms lets delayed work on the looper run, so the screen has finished before
        // the status is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(screen.isFinishing());
        return store().readSessionFile().status;
    }

    @Test
    public void theScreensResultConfirmsThePendingSession() throws Exception {
        // The page result is a JSON-quoted string, as evaluateJavascript reports string values.
        assertEquals("ready", solveFromTheMainScreen("\"" + TOKEN + "\""));
    }

    @Test
    public void aMalformedTokenFromTheScreenCancelsThePendingSession() throws Exception {
        // Unlike the direct check, a malformed token from the screen cancels the session instead
        // of leaving it pending.
        assertEquals("cancelled", solveFromTheMainScreen("\"short token!\""));
    }
}
