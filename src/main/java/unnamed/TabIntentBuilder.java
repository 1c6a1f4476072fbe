package unnamed;

import android.content.Intent;

import androidx.browser.customtabs.CustomTabsIntent;

/**
 * Builds a custom browser tab (androidx's {@link CustomTabsIntent.Builder}) with the extras put on
 * {@code intent} and the share state; it gives the tab's intent and start options.
 */
public final class TabIntentBuilder {
    public final Intent intent = new Intent();
    public int shareState;

    public ValuePair build() {
        CustomTabsIntent tab = new CustomTabsIntent.Builder().setShareState(this.shareState).build();
        tab.intent.putExtras(this.intent);
        return new ValuePair(tab.intent, tab.startAnimationBundle);
    }
}
