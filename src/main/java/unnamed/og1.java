package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

/** A snapshot state under its short name (see {@link SnapshotValue}). */
public final class og1 extends SnapshotValue {
    public og1(Object value, SnapshotMutationPolicy policy) {
        super(value, policy);
    }
}
