package unnamed;

import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedDispatcher;

/**
 * An activity's back-press dispatcher (androidx's {@link OnBackPressedDispatcher}).
 */
public final class gc1 {
    public final OnBackPressedDispatcher dispatcher;

    public gc1(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** Hands back presses from the platform's back-invoked dispatcher to this one (API 33 and up). */
    public void c(OnBackInvokedDispatcher invoker) {
        this.dispatcher.setOnBackInvokedDispatcher(invoker);
    }
}
