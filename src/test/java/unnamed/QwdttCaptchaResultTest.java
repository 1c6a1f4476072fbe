package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A captcha result confirms the pending qWDTT session; a malformed token is refused and the screen's cancel ends it. */
@RunWith(RobolectricTestRunner.class)
public class QwdttCaptchaResultTest {
    private static final String SCOPE = "0123456789abcdef0123456789abcdef0123456789abcdef0123456789abcdef";
    private static final String TOKEN = "captcha_token-0123456789ABCDEF";

    private static VpnSessionController store() {
        return new VpnSessionController(new File(RuntimeEnvironment.getApplication().getNoBackupFilesDir(), "qwdtt"));
    }

    private static SessionRecord pending(VpnSessionController store, String user) {
        return (SessionRecord) new RecordTask(SCOPE, store, user, 1000L).call();
    }

    @Test
    public void wellFormedTokenConfirmsAndIsReusedForTheScope() {
        VpnSessionController store = store();
        SessionRecord record = pending(store, "user-1");
        assertEquals("pending", record.status);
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
        assertEquals(Boolean.FALSE, new ScopeStatusCheck(store, false, "short token!", record.clientId, "user-1", 2000L).check());
        assertEquals("pending", store.readSessionFile().status);
        assertEquals(Boolean.TRUE, new ScopeStatusCheck(store, true, null, record.clientId, "user-1", 2000L).check());
        assertEquals("cancelled", store.readSessionFile().status);
    }
}
