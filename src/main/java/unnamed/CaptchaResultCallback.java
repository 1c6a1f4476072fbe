package unnamed;

import android.os.SystemClock;
import android.webkit.ValueCallback;

import org.json.JSONArray;
import org.json.JSONException;

import shop.whitezia.client.qwdtt.QwdttCaptchaActivity;

/**
 * The captcha page's result (window.__whiteziaCaptchaResult, as a JSON string) for the polling
 * DispatchTask kind 5: none yet leaves the polling on; a token confirms the pending session, and one
 * that is refused (malformed) cancels it. Either way the session is no longer pending, so the next
 * poll closes the screen.
 */
public final class CaptchaResultCallback implements ValueCallback<String> {
    private final QwdttCaptchaActivity activity;

    public CaptchaResultCallback(DispatchTask task, QwdttCaptchaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveValue(String value) {
        String token = pageString(value);
        VpnSessionController store = AppState.instance;
        SessionRecord record = store.findSession(activity.sessionId);
        if (token.isEmpty() || record == null) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        CacheLocks.withLock(store.dispatcher, () -> {
            if (!Boolean.TRUE.equals(new ScopeStatusCheck(store, false, token, record.clientId, record.deviceId, now).check())) {
                new ScopeStatusCheck(store, true, null, record.clientId, record.deviceId, now).check();
            }
            return null;
        });
    }

    /** A page script's value (a JSON string, as evaluateJavascript hands it over) as text; "" when none. */
    static String pageString(String value) {
        try {
            if (value == null) {
                return "";
            }
            JSONArray array = new JSONArray("[" + value + "]");
            return array.isNull(0) ? "" : array.optString(0, "");
        } catch (JSONException e) {
            return "";
        }
    }
}
