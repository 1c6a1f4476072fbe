package unnamed;

/** The handler that consumes a tracked pointer gesture. */
public interface PointerHandler {
}
