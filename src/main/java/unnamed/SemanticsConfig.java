package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The semantics properties set on a node, by key. */
public final class SemanticsConfig {
    public final Map<Object, Object> props = new LinkedHashMap<>();

    public Object getOrNull(Object key) {
        return props.get(key);
    }
}
