/*
 * Declares a keyed store of values and their metadata, plus a static merge that combines two
 * stores into an ImmutableValueStore. The builder starts from b, and every key of a is then
 * written over it. For the MetadataKeys.ENTRY key the two pairs are combined part by part, and
 * every other key is replaced outright.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public interface ValueStore {
    static void mergeEntry(ValueStoreBuilder store, ValueStore merged, ValueStore b, ValueKey key) {
        if (Objects.equals(key, MetadataKeys.ENTRY)) {
            // Combine both pairs part by part, preferring the parts from b.
            PairHolder2 pair1 = (PairHolder2) b.getOrDefault(key, null);
            PairHolder2 pair2 = merged != null ? (PairHolder2) merged.getOrDefault(key, null) : null;
            MetaValue metadata = b.getMetadata(key);
            // If only b's pair exists it is reused with b's metadata. If both pairs exist, each
            // null part is filled from merged. Example: (x, null) over (null, y) gives (x, y).
            if (pair1 == null) {
                pair1 = pair2;
            } else if (pair2 != null) {
                ValuePart firstVal = pair2.first;
                CameraCallbackSink secondVal = pair2.second;
                ValuePart otherFirst = pair1.first;
                if (otherFirst == null) {
                    otherFirst = firstVal;
                }
                CameraCallbackSink otherSecond = pair1.second;
                if (otherSecond == null) {
                    otherSecond = secondVal;
                }
                pair1 = new PairHolder2(otherFirst, otherSecond);
            }
            store.put(key, metadata, pair1);
        } else {
            store.put(key, b.getMetadata(key), b.getValue(key));
        }
    }

    static ImmutableValueStore merge(ValueStore a, ValueStore b) {
        // Two null stores give the shared EMPTY instance without building anything.
        if (a == null && b == null) {
            return ImmutableValueStore.EMPTY;
        }

        ValueStoreBuilder base;
        if (b != null) {
            base = ValueStoreBuilder.from(b);
        } else {
            base = ValueStoreBuilder.create();
        }
        if (a != null) {
            for (ValueKey key : (Set<ValueKey>) a.keys()) {
                // The arguments are passed so that a takes mergeEntry's b role and the original b
                // is the fallback. a's values therefore win on every key they share, and keys
                // present only in b stay unchanged.
                ValueStore.mergeEntry(base, b, a, key);
            }
        }
        return ImmutableValueStore.build(base);
    }

    boolean containsKey(ValueKey key);

    MetaValue getMetadata(ValueKey key);

    void applyChanges(ChangeSet set);

    Object getOrDefault(ValueKey key, Object defaultValue);

    Set keys();

    Object getValue(ValueKey key);

    Set getSet(ValueKey key);

    Object putValue(ValueKey key, MetaValue value);
}
