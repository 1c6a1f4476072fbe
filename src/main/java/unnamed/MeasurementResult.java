package unnamed;

/**
 * What a measure returns: the measured size and the children's placement.
 */
public interface MeasurementResult {
}
