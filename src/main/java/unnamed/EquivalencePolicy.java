package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

/**
 * When two values of a snapshot state count as the same: Compose's {@link SnapshotMutationPolicy}
 * under the name its implementers use.
 */
public interface EquivalencePolicy extends SnapshotMutationPolicy<Object> {
}
