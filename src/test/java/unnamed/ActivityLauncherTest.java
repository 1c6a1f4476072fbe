/*
 * Registers a result callback in the host activity's registry, launches an intent through
 * ActivityLauncher, and feeds a result back through Robolectric. This shows that launch reaches
 * the registered launcher and that the callback gets the result.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ActivityLauncherTest {
    @Test
    public void launchStartsTheIntentForResultAndTheResultReachesTheCallback() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        ArrayList<Object> results = new ArrayList<>();
        LauncherHolder holder = new LauncherHolder();
        // The launcher is registered under the key "consent" with Restorer(1), and each delivered
        // result is collected in results.
        holder.launcher = activity.activityResultRegistry.register("consent", new Restorer(1), results::add);
        Intent consent = new Intent("android.net.VpnService");

        // ActivityLauncher only gets the holder, so the launch must go through holder.launcher.
        new ActivityLauncher(holder).launch(consent);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertSame(consent, started.intent);
        // A result code of -1 is Activity.RESULT_OK, and the intent has no data.
        shadowOf(activity).receiveResult(started.intent, -1, null);

        assertEquals(1, results.size());
        // The registry wraps the result as a PermissionResult that carries the raw result code.
        assertEquals(-1, ((PermissionResult) results.get(0)).resultCode);
    }
}
