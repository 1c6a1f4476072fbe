/*
 * Acts only on the ON_CREATE event: it fetches the owner activity's OnBackInvokedDispatcher and
 * hands it to callback.c. getOnBackInvokedDispatcher needs Android API 33 or later.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

public final class BackDispatcherObserver implements LifecycleObserver {
    public final gc1 callback;
    public final Activity owner;

    public BackDispatcherObserver(gc1 callback, Activity owner) {
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_CREATE) {
            OnBackInvokedDispatcher dispatcher = this.owner.getOnBackInvokedDispatcher();
            this.callback.c(dispatcher);
        }
    }
}
