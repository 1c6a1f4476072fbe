package unnamed;


/** Stops the tunnel runtime; the result tells whether it stopped. */
public interface RuntimeStopper {
    Object stop(o00 continuation);
}
