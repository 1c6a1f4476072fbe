/*
 * Wraps a CallbackToFutureAdapter completer so callers can finish its future with a value or an
 * error. Each call goes straight through and returns the completer's result, which is true only if
 * that call completed the future.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Completes a future made by CallbackToFuture: androidx's CallbackToFutureAdapter.Completer.
 */
public final class CompletionListener {
    public final CallbackToFutureAdapter.Completer completer;

    public CompletionListener(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }

    public boolean set(Object value) {
        return this.completer.set(value);
    }

    // k4
    public boolean setException(Throwable error) {
        return this.completer.setException(error);
    }
}
