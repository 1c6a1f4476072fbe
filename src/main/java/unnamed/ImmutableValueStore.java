/*
 * Holds each key's value and metadata as two read-only maps, with a shared EMPTY store that has no
 * keys. build copies the builder's maps before wrapping them, so later changes to the builder do
 * not reach the store.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Camera settings that no longer change: each key's value and how firmly it was set.
 */
public final class ImmutableValueStore {
    public static final ImmutableValueStore EMPTY = new ImmutableValueStore(Collections.emptyMap(), Collections.emptyMap());
    public final Map<ValueKey, Object> values;
    public final Map<ValueKey, MetaValue> metadata;

    public ImmutableValueStore(Map<ValueKey, Object> values, Map<ValueKey, MetaValue> metadata) {
        this.values = values;
        this.metadata = metadata;
    }

    public static ImmutableValueStore build(ValueStoreBuilder builder) {
        // The LinkedHashMap copies keep the builder's iteration order, and the unmodifiable
        // wrappers make put or remove throw.
        return new ImmutableValueStore(Collections.unmodifiableMap(new LinkedHashMap<>(builder.values)),
                Collections.unmodifiableMap(new LinkedHashMap<>(builder.metadata)));
    }
}
