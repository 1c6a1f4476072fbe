/*
 * Holds the androidx notification manager for the context it is given, looked up once when the
 * helper is built.
 */
package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * The app's notification manager (androidx's {@link NotificationManagerCompat}).
 */
public final class NotificationHelper {
    public final NotificationManagerCompat manager;

    public NotificationHelper(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }
}
