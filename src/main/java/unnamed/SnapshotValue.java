package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;

/**
 * A real snapshot state (what mutableStateOf makes): reads in composition are tracked and a write
 * recomposes its readers. It is seen under every state name of the files.
 */
public class SnapshotValue extends SnapshotMutableStateImpl<Object>
        implements MutableStateValue, ProfileModel {
    public SnapshotValue(Object value, SnapshotMutationPolicy policy) {
        super(value, policy);
    }
}
