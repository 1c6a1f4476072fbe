package unnamed;

/** An observer made for registration: reference is the entry the program-wide registry keeps. */
public interface RegisteredObserver {
    Object reference();
}
