package unnamed;

/**
 * A handle with nothing to release.
 */
public final class NoOpHandle implements ChildHandle {
    public static final NoOpHandle instance = new NoOpHandle();

    @Override
    public void dispose() {
    }
}
