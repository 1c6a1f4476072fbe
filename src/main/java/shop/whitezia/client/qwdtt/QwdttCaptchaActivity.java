package shop.whitezia.client.qwdtt;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import unnamed.AppState;
import unnamed.DispatchTask;
import unnamed.HostActivity;
import unnamed.TrustedUrlChecker;
import unnamed.VpnSessionController;

/**
 * The captcha screen of a qWDTT connection (process :vk), opened with the request_id of a pending
 * captcha: VK's page in a WebView with the page script in its observe mode, which leaves the solved
 * captcha's token in window.__whiteziaCaptchaResult for this screen to read.
 */
public final class QwdttCaptchaActivity extends HostActivity {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String sessionId = "";
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String requestId = getIntent().getStringExtra("request_id");
        this.sessionId = requestId == null ? "" : requestId;
        AppState.instance = new VpnSessionController(new java.io.File(getNoBackupFilesDir(), "qwdtt"));
        CookieManager.getInstance().setAcceptCookie(true);
        this.webView = new WebView(this);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (TrustedUrlChecker.isTrustedUrl(url == null ? "" : url)) {
                    view.evaluateJavascript(readScript().replace("__WHITEZIA_MODE__", "\"observe\""), null);
                }
            }
        });
        setContentView(this.webView);
        this.webView.loadUrl("https://vk.ru/calls");
        // Polls the page's result until the pending session is confirmed or gone (DispatchTask kind 5).
        this.handler.post(new DispatchTask(5, this));
    }

    private String readScript() {
        try (InputStream stream = getAssets().open("vk-call-web.js");
             Scanner scanner = new Scanner(stream, StandardCharsets.UTF_8.name())) {
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void onDestroy() {
        this.handler.removeCallbacksAndMessages(null);
        if (this.webView != null) {
            this.webView.destroy();
            this.webView = null;
        }
        super.onDestroy();
    }
}
