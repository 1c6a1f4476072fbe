package unnamed;

import java.util.ArrayList;

/** The items of a text's context menu, in the order they show. */
public final class MenuItems extends ArrayList<Object> {
}
