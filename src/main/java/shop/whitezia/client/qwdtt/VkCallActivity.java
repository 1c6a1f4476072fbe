package shop.whitezia.client.qwdtt;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.DispatchTask;
import unnamed.HostActivity;
import unnamed.TrustedUrlChecker;
import unnamed.VkCallButtonListener;

/**
 * The VK sign-in and call screen of a qWDTT connection (process :vk), opened with the request_id of
 * a pending VK call session, or with none to sign in: the calls page in a WebView, a status line,
 * buttons to open the page in a browser tab, close and reload, and a field to open a pasted call
 * link.
 */
public final class VkCallActivity extends HostActivity {
    public static int launchToken;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String sessionId = "";
    public WebView webView;
    public TextView status;
    public EditText link;
    /** A page has finished loading and the screen is not closing. */
    public boolean ready;
    public boolean closing;
    /** Signing in only (no request): the screen closes once VK's session cookie is set. */
    public boolean probeEnabled;
    public boolean probeInjected;
    /** The page is a call link the user opened: the script watches it instead of creating a call. */
    public boolean observeMode;
    public boolean externalBrowserOpened;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String requestId = getIntent().getStringExtra("request_id");
        this.sessionId = requestId == null ? "" : requestId;
        this.probeEnabled = this.sessionId.isEmpty();
        CookieManager.getInstance().setAcceptCookie(true);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        this.status = new TextView(this);
        this.status.setText(this.sessionId.isEmpty() ? "Войдите в VK" : "Войдите в VK и создайте звонок");
        root.addView(this.status);

        LinearLayout buttons = new LinearLayout(this);
        Button browser = new Button(this);
        browser.setText("Открыть в браузере");
        browser.setOnClickListener(new VkCallButtonListener(this, browser));
        buttons.addView(browser);
        addButton(buttons, "Закрыть", 1);
        addButton(buttons, "Обновить", 2);
        root.addView(buttons);

        this.link = new EditText(this);
        this.link.setHint("https://vk.ru/call/join/...");
        root.addView(this.link);
        addButton(root, "Открыть ссылку", 3);

        this.webView = new WebView(this);
        CookieManager.getInstance().setAcceptThirdPartyCookies(this.webView, true);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // A new page gets the script again.
                VkCallActivity.this.ready = true;
                VkCallActivity.this.probeInjected = false;
            }
        });
        root.addView(this.webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        this.webView.loadUrl("https://vk.ru/calls");
        // Polls every 800 ms: closes once the request is no longer pending (or, signing in, once VK's
        // session cookie is set) and injects the page script (DispatchTask's default kind).
        this.handler.post(new DispatchTask(8, this));
    }

    private void addButton(LinearLayout parent, String text, int action) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(new VkCallButtonListener(this, action));
        parent.addView(button);
    }

    /** Opens a pasted call link in the WebView and watches it; false unless it is a full HTTPS VK link. */
    public boolean openLink(String text) {
        String url = text.trim();
        if (!TrustedUrlChecker.isTrustedUrl(url) || this.webView == null) {
            return false;
        }
        this.observeMode = true;
        this.probeInjected = false;
        this.webView.loadUrl(url);
        return true;
    }

    @Override
    public void finish() {
        this.closing = true;
        super.finish();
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
