package unnamed;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

/**
 * The scroll state of a lazy list: the first visible item's index and scroll offset (snapshot
 * states), whether it can scroll further, and the layout of its last measure.
 */
public final class ListScrollState {
    /** An int held in a snapshot state. */
    public static final class IntValue extends SnapshotMutableIntStateImpl implements IntState {
        public IntValue(int value) {
            super(value);
        }
    }

    /** The first visible item's index and how far it is scrolled out of view. */
    public static final class ScrollPosition {
        public final IntValue indexState = new IntValue(0);
        public final IntValue offsetState = new IntValue(0);
    }

    /** The list's last layout: its axis, its viewport size (width and height, packed) and content padding. */
    public static final class LayoutInfo {
        public final Orientation orientation;
        public final long viewportSize;
        public final int beforeContentPadding;
        public final int afterContentPadding;

        public LayoutInfo(Orientation orientation, long viewportSize, int beforeContentPadding, int afterContentPadding) {
            this.orientation = orientation;
            this.viewportSize = viewportSize;
            this.beforeContentPadding = beforeContentPadding;
            this.afterContentPadding = afterContentPadding;
        }

        public long getViewportSize() {
            return this.viewportSize;
        }
    }

    public final ScrollPosition scrollPosition = new ScrollPosition();
    public LayoutInfo layoutInfo = new LayoutInfo(Orientation.Vertical, 0L, 0, 0);
    public boolean canScrollForward;

    public boolean canScrollForward() {
        return this.canScrollForward;
    }

    public LayoutInfo getLayoutInfo() {
        return this.layoutInfo;
    }
}
