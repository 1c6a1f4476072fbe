package unnamed;

import java.util.Collections;

/**
 * The quirks of this device's cameras. None of the known ones applies here.
 */
public final class QuirkRegistry {
    public static final QuirkSet deviceQuirks = new QuirkSet(Collections.emptyList());

    private QuirkRegistry() {
    }
}
