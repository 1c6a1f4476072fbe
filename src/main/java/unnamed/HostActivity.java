/*
 * Routes the deprecated activity-result and permission-result callbacks to the activity's own
 * ResultRegistry first. The platform's handling runs only when dispatchResult reports that it did
 * not take the request code. Permission results are packed into an Intent under the
 * RequestMultiplePermissions extras, so a launcher registered with that contract reads them like
 * any other result.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The base of the app's activities: an androidx {@link ComponentActivity} with a result registry
 * of its own, for launchers that the activity registers while it is being made.
 */
public class HostActivity extends ComponentActivity implements LifecycleOwner {
    public static final int defaultFlags = 0;
    public static final int initMarker = 0;
    public final ResultRegistry activityResultRegistry = new ResultRegistry(this);
    public final AtomicInteger nextLocalRequestCode = new AtomicInteger();
    public final LifecycleTracker lifecycleRegistry = new LifecycleTracker(getLifecycle());

    @Override
    @SuppressWarnings("deprecation")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!this.activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The permissions and grant results go in under the keys that
        // ActivityResultContracts.RequestMultiplePermissions parses its result from.
        Intent data = new Intent()
                .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, permissions)
                .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        // The result code passed is -1, which is Activity.RESULT_OK, so the registry treats a
        // permission answer as a successful result.
        if (!this.activityResultRegistry.dispatchResult(requestCode, -1, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
