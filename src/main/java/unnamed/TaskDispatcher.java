package unnamed;

import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A cancellation handler of a kind: 1 cancels an HTTP probe call, closing its socket and
 * stopping its DNS lookup.
 */
public final class TaskDispatcher implements Function1<Throwable, Unit> {
    public final int kind;
    public final Object target;

    public TaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Throwable cause) {
        HttpProbeCall call = (HttpProbeCall) target;
        call.cancelled.set(true);
        call.cancelSocketRead();
        Future lookup = (Future) call.dnsFutureRef.getAndSet(null);
        if (lookup != null) {
            lookup.cancel(true);
        }
        return Unit.INSTANCE;
    }
}
