package unnamed;

/** The node a tracked pointer gesture is delivered to. */
public interface PointerTarget {
}
