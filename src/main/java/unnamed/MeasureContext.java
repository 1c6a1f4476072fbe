package unnamed;

import java.util.Map;

/**
 * The scope a layout modifier node measures in: its density, and layout, which reports the size
 * with the alignment lines and the step that places the child.
 */
public interface MeasureContext extends Density {
    MeasureOutcome layout(int width, int height, Map alignmentLines, PlaceTask placement);
}
