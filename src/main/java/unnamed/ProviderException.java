package unnamed;

/** Thrown when a composition local that must be provided is read without one. */
public final class ProviderException extends IllegalStateException {
    public ProviderException() {
        super("CompositionLocal not present");
    }
}
