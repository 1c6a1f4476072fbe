package unnamed;

import java.util.List;

/**
 * Gives the items under a key, and whether it has no more to give.
 */
public interface ItemSource {
    List itemsFor(Integer key);

    boolean isDone();
}
