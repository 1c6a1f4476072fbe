package unnamed;

/**
 * Base of a coroutine-context element stored under the key it is built with.
 */
public abstract class ContextElement {
    public final Keyed key;

    public ContextElement(Keyed key) {
        this.key = key;
    }
}
