package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Camera settings being put together: each key's value and how firmly it was set.
 */
public final class ValueStoreBuilder {
    public final Map<ValueKey, Object> values = new LinkedHashMap<>();
    public final Map<ValueKey, MetaValue> metadata = new LinkedHashMap<>();

    public static ValueStoreBuilder create() {
        return new ValueStoreBuilder();
    }

    /**
     * A builder holding every setting of store.
     */
    public static ValueStoreBuilder from(ValueStore store) {
        ValueStoreBuilder builder = new ValueStoreBuilder();
        for (Object key : store.keys()) {
            ValueKey valueKey = (ValueKey) key;
            builder.put(valueKey, store.getMetadata(valueKey), store.getValue(valueKey));
        }
        return builder;
    }

    public void put(ValueKey key, MetaValue metaValue, Object value) {
        this.values.put(key, value);
        this.metadata.put(key, metaValue);
    }
}
