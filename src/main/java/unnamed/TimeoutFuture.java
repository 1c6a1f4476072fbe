/*
 * Future wrapper whose pendingToString attaches the completer to the delegate. If the delegate is
 * not done yet, it also schedules a TimeoutRunnable on the executor after timeoutMillis. A
 * ProbeTask holding the scheduled handle is added as a listener on the delegate. It returns a
 * description naming the delegate.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TimeoutFuture implements AbstractFutureBase {

    public final ListenableFuture delegate;
    public final ScheduledExecutorService executor;
    public final long timeoutMillis;

    public TimeoutFuture(ListenableFuture delegate, ScheduledExecutorService executor, long timeoutMillis) {
        this.delegate = delegate;
        this.executor = executor;
        this.timeoutMillis = timeoutMillis;
    }

    public final Object pendingToString(final CompletionListener completer) {
        CallbackExecutor callbackExecutor = AppScope.current();
        ListenableFuture future = this.delegate;
        ComposeUiUtils.addCompletionListener(true, future, completer, callbackExecutor);

        // A delegate that has already completed needs no timeout, so nothing is scheduled for it.
        if (!future.isDone()) {
            long timeout = this.timeoutMillis;
            TimeoutRunnable timeoutTask = new TimeoutRunnable(completer, future, timeout);
            ScheduledExecutorService service = this.executor;
            ScheduledFuture scheduled = service.schedule(timeoutTask, timeout, TimeUnit.MILLISECONDS);
            // The ProbeTask receives the scheduled handle and is run when the delegate completes.
            ProbeTask probeTask = new ProbeTask(22, scheduled);
            future.addListener(probeTask, AppScope.current());
        }

        return "TimeoutFuture[" + future + "]";
    }

}
