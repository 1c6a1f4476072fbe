package unnamed;

/** What a layout's measure returns: its size and how its children are placed. */
public interface LayoutMeasureResult extends MeasurementResult {
}
