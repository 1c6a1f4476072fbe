package unnamed;

import androidx.browser.customtabs.CustomTabsIntent;

/**
 * Builds a default custom browser tab (androidx's {@link CustomTabsIntent.Builder}).
 */
public final class BrowserTabBuilder {
    public BrowserTab build() {
        CustomTabsIntent tab = new CustomTabsIntent.Builder().build();
        return new BrowserTab(tab.intent, tab.startAnimationBundle);
    }
}
