package unnamed;

import java.util.List;

/** The scope a lazy list measures in: its direction, and measure to compose an item's content into children. */
public interface Measurer {
    LayoutDirection getLayoutDirection();

    /** Composes content under key and returns the children it made, to be measured. */
    List measure(Function2 content, Object key);
}
