package unnamed;

/** A capture still pending for a camera request (b72.r); f aborts it. */
public interface i72 {
    void f();
}
