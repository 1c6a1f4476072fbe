package unnamed;

/**
 * A camera request in flight, as its task runnable (TaskRunnable) drives it: a and b are its two
 * steps, r the capture still pending, q its result once there is one, p the completer of its future.
 */
public abstract class b72 {
    public i72 r;
    public Object q;
    public rm p;

    public abstract void a();

    public abstract void b();
}
