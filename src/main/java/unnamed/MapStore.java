package unnamed;

import java.util.HashMap;

/** A map of cached values by key. */
public final class MapStore extends HashMap {
}
