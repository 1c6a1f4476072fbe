/*
 * Run once after a delay, it fails a pending completion with a timeout if the watched future is
 * still unfinished. A finished future leaves the completer untouched.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

/**
 * Fails the completer with a TimeoutException when future is still not done after timeoutMillis.
 */
public final class TimeoutRunnable implements Runnable {
    public final CompletionListener completer;
    public final ListenableFuture future;
    public final long timeoutMillis;

    public TimeoutRunnable(CompletionListener completer, ListenableFuture future, long timeoutMillis) {
        this.completer = completer;
        this.future = future;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public void run() {
        if (!this.future.isDone()) {
            // The message carries the future's string form and the wait, such as "is not done
            // within 500 ms."
            this.completer.completer.setException(new TimeoutException("Future[" + this.future + "] is not done within " + this.timeoutMillis + " ms."));
        }
    }
}
