package unnamed;

import android.os.Handler;

/**
 * Runs work through an Android handler; a pending resume is removed from it on cancellation.
 */
public class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
