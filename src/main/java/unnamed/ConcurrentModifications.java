package unnamed;

import java.util.ConcurrentModificationException;

/** The throw of a collection changed while it was iterated. */
public final class ConcurrentModifications {
    private ConcurrentModifications() {
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
