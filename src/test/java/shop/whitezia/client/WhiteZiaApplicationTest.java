/*
 * Checks that the application object sets up WebView only outside the main process. It first reads
 * the data directory suffix in the default process, then renames the process and attaches a fresh
 * instance.
 */
package shop.whitezia.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.webkit.WebViewFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WhiteZiaApplicationTest {
    @Test
    public void mainProcessSkipsSetUpAndVpnProcessGetsItsOwnWebViewData() {
        // Robolectric builds the application class named in the manifest, and in the main process
        // no WebView data directory suffix gets set.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof WhiteZiaApplication);
        assertNull(webViewDataSuffix());

        // The ":vpn" process suffix makes attachBaseContext take the separate process path.
        ShadowApplication.setProcessName(app.getPackageName() + ":vpn");
        new WhiteZiaApplication().attachBaseContext(app.getBaseContext());
        assertEquals("vpn", webViewDataSuffix());
    }

    /**
     * The suffix getter on WebViewFactory is hidden, so it is called through reflection.
     */
    private static String webViewDataSuffix() {
        return ReflectionHelpers.callStaticMethod(WebViewFactory.class, "getDataDirectorySuffix");
    }
}
