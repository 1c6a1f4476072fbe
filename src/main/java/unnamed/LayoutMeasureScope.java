package unnamed;

import java.util.Map;

/** The scope a layout is measured in: its direction, and layout to report the size and placement. */
public interface LayoutMeasureScope extends SizingScope {
    LayoutDirection getLayoutDirection();

    @Override
    LayoutMeasureResult layout(int width, int height, Map alignmentLines, PlacementBlock placement);
}
