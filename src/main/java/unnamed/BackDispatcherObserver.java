package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackDispatcherObserver implements xy0 {
    public final gc1 callback;
    public final cw owner;

    public BackDispatcherObserver(gc1 callback, cw owner) {
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final void c(zy0 source, ny0 event) {
        // Only ON_CREATE hands the dispatcher over; other lifecycle events are ignored.
        // getOnBackInvokedDispatcher needs Android API 33 or later.
        if (event == ny0.ON_CREATE) {
            OnBackInvokedDispatcher dispatcher = this.owner.getOnBackInvokedDispatcher();
            this.callback.c(dispatcher);
        }
    }
}
