package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Futures completed by a callback: androidx's CallbackToFutureAdapter.
 */
public final class CallbackToFuture {
    private CallbackToFuture() {
    }

    /**
     * Runs resolver now with the completer of a new future, and returns that future.
     */
    public static ProviderFuture getFuture(AbstractFutureBase resolver) {
        return new ProviderFuture(CallbackToFutureAdapter.getFuture(resolver));
    }
}
