package unnamed;

/**
 * Compose UI helpers the screens call under this holder's name.
 */
public final class ColorAndLayoutUtils {
    /** Padding of horizontal dp on the sides and vertical dp on top and bottom. */
    public static UiModifier padding(ChainableStep step, float horizontal, float vertical) {
        return ModifierBridges.padding(step, horizontal, vertical, 0);
    }

    public static boolean modelEquals(long a, long b) {
        return a == b;
    }

    /** The name of a packed colour model. */
    public static String modelName(long model) {
        switch ((int) model) {
            case 0:
                return "Rgb";
            case 1:
                return "Xyz";
            case 2:
                return "Lab";
            default:
                return "Cmyk";
        }
    }
}
