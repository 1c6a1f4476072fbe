package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/** A derived state: the real derivedStateOf over calculation, recomputed when the states it read change. */
public final class f60 implements State {
    private final androidx.compose.runtime.State real;

    public f60(Function0 calculation, SnapshotMutationPolicy policy) {
        this.real = policy == null ? SnapshotStateKt.derivedStateOf(calculation) : SnapshotStateKt.derivedStateOf(policy, calculation);
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }
}
