package unnamed;

import androidx.arch.core.util.Function;
import androidx.concurrent.futures.AbstractResolvableFuture;

/**
 * The value of input passed through function on executor, once input completes; fails as input
 * or function does.
 */
public final class TransformedFuture extends AbstractResolvableFuture implements ListenableFuture {
    public TransformedFuture(com.google.common.util.concurrent.ListenableFuture input, Function function, java.util.concurrent.Executor executor) {
        input.addListener(() -> {
            try {
                set(function.apply(input.get()));
            } catch (java.util.concurrent.ExecutionException e) {
                setException(e.getCause());
            } catch (Throwable e) {
                setException(e);
            }
        }, executor);
    }
}
