package unnamed;

import android.content.Intent;

/**
 * The result that a started activity gave back: its result code and data.
 */
public class ActivityOutcome extends PendingResult {
    public ActivityOutcome(int resultCode, Intent data) {
        super(resultCode, data);
    }
}
