/*
 * One click listener whose action code picks what a VkCallActivity button does. Action 0 opens the
 * calls page in an installed browser as a custom tab, 1 finishes the activity, 2 reloads the page
 * in the activity's WebView, and any other code opens the link typed into the activity's field.
 * Failures of action 0 and of the link action are reported through the activity's status text
 * view.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import shop.whitezia.client.qwdtt.VkCallActivity;

public final class VkCallButtonListener implements View.OnClickListener {
    public final int action;
    public final VkCallActivity activity;

    /**
     * Sets action 0; the button argument is not stored.
     */
    public VkCallButtonListener(VkCallActivity activity, Button button) {
        this.action = 0;
        this.activity = activity;
    }

    public VkCallButtonListener(VkCallActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.action;
        VkCallActivity activity = this.activity;
        switch (i) {
            case 0:
                // Set before the attempt, so it is already true if opening the browser fails.
                activity.externalBrowserOpened = true;
                Object outcome;
                try {
                    // Picks a package from this fixed list of four browsers. A null result means
                    // none is available and is turned into an exception, so it shares the failure
                    // path.
                    String packageName = BrowserPicker.findInstalled(activity,
                            ListUtils.asList(new String[]{"com.android.chrome", "com.heytap.browser", "org.mozilla.firefox", "com.brave.browser"}));
                    if (packageName == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    TabIntentBuilder build = new TabIntentBuilder();
                    // The share extra is put directly on the builder's intent and shareState is
                    // set to 1 before build produces the intent and its start options.
                    build.intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                    build.shareState = 1;
                    ValuePair built = build.build();
                    Intent tabIntent = (Intent) built.first;
                    tabIntent.setPackage(packageName);
                    tabIntent.setData(Uri.parse("https://vk.ru/calls"));
                    // The bundle from build goes in as activity start options; any Throwable up to
                    // this point becomes a FailureBox.
                    activity.startActivity(tabIntent, (Bundle) built.second);
                    outcome = UnitResult.INSTANCE;
                } catch (Throwable th) {
                    outcome = new FailureBox(th);
                }
                if (Failure.exceptionOf(outcome) != null) {
                    TextView textView = activity.status;
                    // status must be set by now; if it is null, Objects2.throwUninitialized is
                    // called with its name.
                    if (textView == null) {
                        Objects2.throwUninitialized("status");
                        throw null;
                    }
                    textView.setText("Браузер недоступен. Откройте vk.ru/calls вручную");
                    break;
                }
                break;
            case 1:
                int token = VkCallActivity.launchToken;
                activity.finish();
                break;
            case 2:
                // Clears the browser flag and reloads the page in the WebView; without a WebView,
                // only the flag changes.
                activity.externalBrowserOpened = false;
                WebView webView = activity.webView;
                if (webView != null) {
                    webView.loadUrl("https://vk.ru/calls");
                    break;
                }
                break;
            // Every action code other than 0, 1 and 2 lands here, for example 3.
            default:
                EditText editText = activity.link;
                if (editText == null) {
                    Objects2.throwUninitialized("link");
                    throw null;
                }
                // openLink decides whether the typed text is usable; when it returns false, the
                // status view shows a message asking for a full HTTPS call link.
                if (!activity.openLink(editText.getText().toString())) {
                    TextView textView2 = activity.status;
                    if (textView2 == null) {
                        Objects2.throwUninitialized("status");
                        throw null;
                    }
                    textView2.setText("Нужна полная HTTPS-ссылка VK-звонка");
                    break;
                }
                break;
        }
    }
}
