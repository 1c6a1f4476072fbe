package unnamed;

/** A camera capture session that a request monitor is made for. */
public interface SessionHandle {
}
