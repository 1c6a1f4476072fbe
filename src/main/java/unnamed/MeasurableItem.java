package unnamed;

/** The child a layout modifier node measures under packed constraints. */
public interface MeasurableItem {
    MeasuredChild measure(long constraints);
}
