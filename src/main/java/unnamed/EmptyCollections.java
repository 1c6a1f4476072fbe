/*
 * Holds one shared Kotlin empty map, read through the EMPTY_MAP constant.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** The Kotlin empty map. */
public final class EmptyCollections {
    private EmptyCollections() {
    }

    public static final Map EMPTY_MAP = MapsKt.emptyMap();
}
