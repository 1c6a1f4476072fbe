package unnamed;

import java.util.List;

/** How a layout measures its children and reports its widest intrinsic width. */
public interface LayoutMeasurePolicy {
    LayoutMeasureResult measure(LayoutMeasureScope scope, List measurables, long constraints);

    int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height);
}
