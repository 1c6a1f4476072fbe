package unnamed;

/** The graphics layer a drawing records into, or null when it draws straight onto the canvas. */
public interface DrawState {
}
