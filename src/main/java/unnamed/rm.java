package unnamed;

/**
 * Completes a future made from a callback: a is a tag for messages, b the future, c the future
 * told of cancellation, d whether a value was set.
 */
public final class rm {
    public Object a;
    public um b;
    public Object c;
    public boolean d;
}
