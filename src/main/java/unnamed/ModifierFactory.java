package unnamed;

/** Size modifiers under the name the card items use: DEFAULT fills the width. */
public final class ModifierFactory {
    public static final FillModifier DEFAULT = SizeModifiers.FILL_WIDTH;

    private ModifierFactory() {
    }

    /** step with the height in dp. */
    public static UiModifier withSize(ChainableStep step, float height) {
        return SizeModifiers.height(step, height);
    }
}
