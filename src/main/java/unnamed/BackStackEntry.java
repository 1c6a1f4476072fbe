package unnamed;

import android.os.Handler;

/**
 * An entry of a back stack: a lifecycle owner whose handler runs its deferred work.
 */
public interface BackStackEntry extends LifecycleHost {
    Handler getRegistry();

    /** Runs the deferred work of the given kind. */
    void onDeferred(int kind);
}
