package unnamed;

import java.util.Map;

/**
 * The scope a measure runs in: density conversions, and layout, which reports the measured size
 * with the block that places the children.
 */
public interface SizingScope extends Density {
    MeasurementResult layout(int width, int height, Map alignmentLines, PlacementBlock placement);
}
