package unnamed;

/** The coroutine context of a request whose uncaught exceptions are forwarded (ExceptionForwarder). */
public interface ContextHolder {
}
