package unnamed;

/** A graphics layer that a coordinator's drawing is recorded into. */
public interface DrawLayer {
}
