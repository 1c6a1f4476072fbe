/*
 * Cancellation exception type that provides a shared instance, EMPTY, built with a null message
 * and kind 2.
 */
package unnamed;

public final class EmptyTag extends ClassifiedCancellationException {

    public static final EmptyTag EMPTY;

    static {
        EMPTY = new EmptyTag(null, 2);
    }

    public EmptyTag(String message, int kind) {
        super(message, kind);
    }
}
