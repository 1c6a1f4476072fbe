package unnamed;

/**
 * An empty space of the modifier's size.
 */
public final class SpacerKit {
    public static void spacer(Object composer, Object modifier) {
        Material.Gap(modifier, ComposerAdapter.real(composer), 0);
    }
}
