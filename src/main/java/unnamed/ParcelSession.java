/*
 * Rebuilds a snapshot state from a parcel by reading its value first and then an int that names
 * its equality policy, so the parcel must hold them in that order.
 */
package unnamed;

import android.os.Parcel;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * A snapshot state read back from a parcel: its value, then its policy (0 never equal, 1
 * structural, 2 referential equality).
 */
public final class ParcelSession extends SnapshotValue {
    public ParcelSession(Parcel parcel, ClassLoader classLoader) {
        // When the class loader is null, this class's own loader reads the value.
        super(parcel.readValue(classLoader == null ? ParcelSession.class.getClassLoader() : classLoader), policy(parcel.readInt()));
    }

    private static SnapshotMutationPolicy policy(int kind) {
        switch (kind) {
            case 0:
                return SnapshotStateKt.neverEqualPolicy();
            case 1:
                return SnapshotStateKt.structuralEqualityPolicy();
            case 2:
                return SnapshotStateKt.referentialEqualityPolicy();
            default:
                // Any other int, such as 3, fails the restore instead of falling back to some
                // default policy.
                throw new IllegalStateException("Unsupported MutableState policy " + kind + " was restored");
        }
    }
}
