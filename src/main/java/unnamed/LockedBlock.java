/*
 * A two-argument function that runs body on receiver while holding mutex at the given priority,
 * through MutatorMutex.mutateWith, and returns that call's result, which may be the coroutine
 * suspension marker.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.MutatorMutex;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Runs a drag body holding the drag's mutex at a priority (MutatorMutex.mutateWith). */
public final class LockedBlock implements Function2 {
    private final MutatePriority priority;
    private final MutatorMutex mutex;
    private final Function2 body;
    private final Object receiver;

    public LockedBlock(MutatePriority priority, MutatorMutex mutex, Function2 body, Object receiver, Continuation completion) {
        this.priority = priority;
        this.mutex = mutex;
        this.body = body;
        this.receiver = receiver;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // scope is ignored and the body gets receiver instead; a mutation of equal or higher
        // priority started later on the same mutex cancels this one.
        return mutex.mutateWith(receiver, priority, body, (Continuation) continuation);
    }
}
