package unnamed;

import androidx.browser.customtabs.CustomTabsIntent;

/**
 * Builds a default custom-tab browser intent (androidx's {@link CustomTabsIntent.Builder}).
 */
public final class BrowserIntentBuilder {
    public BrowserIntent build() {
        CustomTabsIntent tab = new CustomTabsIntent.Builder().build();
        return new BrowserIntent(tab.intent, tab.startAnimationBundle);
    }
}
