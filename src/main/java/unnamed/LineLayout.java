package unnamed;

import java.util.List;

/**
 * One measured item of a lazy list: its index and measured children, sorted by its key. How the
 * list lays it (style, direction, spacing, alignment, width, animator, constraints) is given at
 * measure time; the list reads none of it back from the item.
 */
public final class LineLayout {
    public final int index;
    public final List placeables;
    public final Object sortKey;
    public final Object contentType;

    public LineLayout(int index, List placeables, ParagraphStyle style, LayoutDirection layoutDirection, int spacing, int alignment,
            int extraSpacing, long width, Object key, Object contentType, Object animator, long constraints) {
        this.index = index;
        this.placeables = placeables;
        this.sortKey = key;
        this.contentType = contentType;
    }
}
