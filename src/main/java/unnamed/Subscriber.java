package unnamed;

import java.util.List;

/** Receives DNS profile pages: the profiles still pending per group, and whether it wants more. */
public interface Subscriber {
    List profilesFor(Integer groupId);

    boolean hasMore();
}
