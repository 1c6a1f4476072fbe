package unnamed;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsClient;

import java.util.List;

/**
 * Picks a browser for custom tabs.
 */
public final class BrowserPicker {
    private BrowserPicker() {
    }

    /** The first of the packages that is installed and serves custom tabs, or null (androidx's {@link CustomTabsClient#getPackageName}). */
    public static String findInstalled(Context context, List<String> packages) {
        return CustomTabsClient.getPackageName(context, packages, true);
    }
}
