/*
 * Gathers the results of a list of listenable futures into one future list, in input order. Each
 * input's listener runs oneDone on the given executor. A counter that starts at the list size
 * picks out the last listener, which then reads every input and settles this future. An empty list
 * completes at once with an empty list.
 */
package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * The results of several futures (listenable ones) in their order, once all are done. With allMustSucceed it fails
 * (or is cancelled) when one of them did; without, a failed or cancelled one gives null.
 */
public final class ListFuture extends AbstractResolvableFuture<List<Object>> {
    private final List<?> futures;
    private final boolean allMustSucceed;
    private int pending;

    public ListFuture(List<?> futures, boolean allMustSucceed, Executor executor) {
        this.futures = futures;
        this.allMustSucceed = allMustSucceed;
        this.pending = futures.size();
        if (futures.isEmpty()) {
            set(new ArrayList<>());
        }
        for (Object future : futures) {
            ((com.google.common.util.concurrent.ListenableFuture<?>) future).addListener(this::oneDone, executor);
        }
    }

    private void oneDone() {
        synchronized (this) {
            // The lock makes the decrement atomic, so exactly one listener, the last, goes on to
            // gather the results.
            if (--this.pending > 0) {
                return;
            }
        }
        List<Object> results = new ArrayList<>();
        for (Object each : this.futures) {
            com.google.common.util.concurrent.ListenableFuture<?> future = (com.google.common.util.concurrent.ListenableFuture<?>) each;
            Object result = null;
            try {
                if (!future.isCancelled()) {
                    result = future.get();
                } else if (this.allMustSucceed) {
                    cancel(false);
                    return;
                }
            } catch (ExecutionException | InterruptedException e) {
                if (this.allMustSucceed) {
                    // An ExecutionException is unwrapped to the input's own failure; an
                    // interruption is passed on as it is.
                    setException(e instanceof ExecutionException ? e.getCause() : e);
                    return;
                }
            }
            results.add(result);
        }
        set(results);
    }
}
