package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * Opens the system page of the app's notification settings, so the user can allow the
 * connection notifications.
 */
public final class ContextHandler implements ComposableBlock {
    public final Context context;
    public final int kind;

    public ContextHandler(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        context.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return kotlin.Unit.INSTANCE;
    }
}
