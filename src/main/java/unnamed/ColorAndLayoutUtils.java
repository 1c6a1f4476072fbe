package unnamed;

/**
 * Compose UI helpers the screens call under this holder's name.
 */
public final class ColorAndLayoutUtils {
    /** Padding of horizontal dp on the sides and vertical dp on top and bottom. */
    public static UiModifier padding(ChainableStep step, float horizontal, float vertical) {
        return ModifierBridges.padding(step, horizontal, vertical, 0);
    }
}
