package unnamed;

import androidx.arch.core.util.Function;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** Helpers over camera futures. */
public final class FutureUtils {
    private FutureUtils() {
    }

    /** The value of input passed through function on executor. */
    public static TransformedFuture transform(com.google.common.util.concurrent.ListenableFuture input, Function function, Executor executor) {
        return new TransformedFuture(input, function, executor);
    }

    /** A future that completes as input does; cancelling it leaves input running. */
    public static RequestFuture wrap(com.google.common.util.concurrent.ListenableFuture<?> input) {
        RequestFuture out = new RequestFuture();
        input.addListener(() -> {
            if (input.isCancelled()) {
                out.cancel(false);
                return;
            }
            try {
                out.complete(input.get());
            } catch (ExecutionException e) {
                out.fail(e.getCause());
            } catch (InterruptedException e) {
                out.fail(e);
            }
        }, CallbackExecutor.INSTANCE);
        return out;
    }
}
