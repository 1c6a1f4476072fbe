package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * An androidx activity-result contract. Kind 0 asks for one permission (the input is its name,
 * the result whether it was granted); kind 1 starts the given intent and gives back a
 * {@link PermissionResult}.
 */
public final class Restorer extends ActivityResultContract<Object, Object> {
    public final int kind;
    public final ActivityResultContracts.RequestPermission permission = new ActivityResultContracts.RequestPermission();

    public Restorer(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return this.kind == 0 ? this.permission.createIntent(context, (String) input) : (Intent) input;
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        if (this.kind != 0) {
            return null;
        }
        SynchronousResult<Boolean> result = this.permission.getSynchronousResult(context, (String) input);
        return result == null ? null : new SynchronousResult<Object>(result.getValue());
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return this.kind == 0 ? this.permission.parseResult(resultCode, intent) : new PermissionResult(resultCode, intent);
    }

    public Object parseResult(Intent intent, int resultCode) {
        return parseResult(resultCode, intent);
    }
}
