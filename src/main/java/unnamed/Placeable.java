package unnamed;

/** A measured layout child, placed by a Measurement scope. */
public abstract class Placeable extends PlacedChild {
}
