package unnamed;

import android.content.Context;

/**
 * Gives the application context of the context it was made with.
 */
public final class ContextSupplier {
    public final Context context;

    public ContextSupplier(Context context) {
        this.context = context;
    }

    public Context get() {
        return this.context.getApplicationContext();
    }
}
