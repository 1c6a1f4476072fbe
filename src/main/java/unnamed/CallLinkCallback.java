package unnamed;

import android.os.SystemClock;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.io.File;


import shop.whitezia.client.qwdtt.VkCallActivity;

/**
 * The value of the injected page script (vk-call-web.js) for the polling DispatchTask: the call
 * link found so far, as a JSON string. A link makes the screen's pending VK call request ready with
 * the link as its result (what VpnRuntimeBinding waits for); none yet lets the next poll inject the
 * script again.
 */
public final class CallLinkCallback implements ValueCallback<String> {
    private final VkCallActivity activity;

    public CallLinkCallback(VkCallActivity activity, DispatchTask task, WebView webView, String script) {
        this.activity = activity;
    }

    @Override
    public void onReceiveValue(String value) {
        String link = CaptchaResultCallback.pageString(value);
        if (link.isEmpty()) {
            activity.probeInjected = false;
            return;
        }
        VpnSessionController store = new VpnSessionController(new File(activity.getNoBackupFilesDir(), "qwdtt"));
        String result = link;
        CacheLocks.withLock(store.dispatcher, () -> {
            SessionRecord record = store.readSessionFile();
            if (record != null && record.key.equals(activity.sessionId) && record.status.equals("pending")
                    && SystemClock.elapsedRealtime() < record.expiresAt) {
                store.writeSession(SessionRecord.copy(record, "ready", result, 231));
            }
            return null;
        });
    }
}
