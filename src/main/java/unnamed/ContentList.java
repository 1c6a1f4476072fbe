package unnamed;

import java.util.ArrayList;

/** The entries of a context menu, in the order they show. */
public final class ContentList extends ArrayList<Object> {
}
