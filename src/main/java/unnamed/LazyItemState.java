/*
 * Holds the inputs of one lazy item layout: start and end offsets, a timeline, a reverse flag,
 * layout info and density, plus a lookahead placeable list, an item list and three indices that
 * start at -1.
 */
package unnamed;

import java.util.ArrayList;

public final class LazyItemState {
    public final long endOffset;
    public final Timeline timeline;
    public final boolean reverse;
    public final ItemLayoutInfo layoutInfo;
    public final Density density;
    public final long startOffset;
    public final PlaceableList lookaheadPlaceables;
    public final ArrayList items;
    public int firstIndex;
    public int lastIndex;
    public int currentIndex;

    public LazyItemState(long j, long j2, Timeline timeline, boolean z, ItemLayoutInfo layoutInfo, Density density) {
        this.startOffset = j;
        this.endOffset = j2;
        this.timeline = timeline;
        this.reverse = z;
        this.layoutInfo = layoutInfo;
        this.density = density;
        int defaultValue = DefaultValues.DEFAULT_VALUE;
        this.lookaheadPlaceables = new PlaceableList(6);
        this.items = new ArrayList();
        this.firstIndex = -1;
        this.lastIndex = -1;
        this.currentIndex = -1;
    }

    /**
     * An index other than -1 is returned unchanged. For -1 the two positions are combined: ordinal
     * 0 gives currentIndex - 1 (5 gives 4), ordinal 1 gives currentIndex, ordinal 2 keeps -1, and
     * any other ordinal is logged and yields 0.
     */
    public final int resolveIndex(int i, ItemPosition first, ItemPosition second) {
        if (i != -1) {
            return i;
        }
        int ordinal = NetworkUtils.combineState(first, second).ordinal();
        if (ordinal == 0) {
            return this.currentIndex - 1;
        }
        if (ordinal == 1) {
            return this.currentIndex;
        }
        if (ordinal != 2) {
            Logger.unexpectedBranch();
            return 0;
        }
        return i;
    }

    /** The id of the selectable the layout is built around. */
    public long position;
}
