package unnamed;

/** A composable lambda called with a composer and its changed flags (see {@link ContentKey}). */
public interface hw {
    Object e(Object composer, int changed);
}
