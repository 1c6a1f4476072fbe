package unnamed;

/**
 * The modifier of the device setup's button row: the full width, which its weighted buttons share.
 */
public final class LayoutSteps {
    public static final FillModifier standard = SizeModifiers.FILL_WIDTH;
}
