package unnamed;

import java.util.Map;

/** The scope a layout lambda measures in: density conversion and the layout result. */
public interface k41 {
    /** dp in whole pixels. */
    int roundToPx(float dp);

    /** The layout's result: its size, alignment lines and the block that places the children. */
    Object layout(int width, int height, Map alignmentLines, gi0 placement);

    /** As layout, with the block that sets the layout's rulers. */
    Object layoutWithRules(int width, int height, Map alignmentLines, gi0 rulers, gi0 placement);

    // For the wrap-content placement (PlaceCallback).
    /** The direction the layout runs in. */
    LayoutDirection getLayoutDirection();
}
