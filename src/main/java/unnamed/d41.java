package unnamed;

/** A child a layout lambda measures under packed constraints. */
public interface d41 {
    Placeable measure(long constraints);
}
