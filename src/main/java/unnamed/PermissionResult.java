package unnamed;

import android.content.Intent;

/**
 * The result that a started activity gave back (as from a system permission screen): its result
 * code and data.
 */
public final class PermissionResult extends ActivityOutcome {
    public PermissionResult(int resultCode, Intent data) {
        super(resultCode, data);
    }
}
