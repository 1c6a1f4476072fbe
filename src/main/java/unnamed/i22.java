package unnamed;

/** Fixed sizes under the name the text handles ask for them. */
public final class i22 {
    private i22() {
    }

    /** step sized width by height dp. */
    public static n51 h(ChainableStep step, float width, float height) {
        return new UiModifier(UiModifier.of(step).then(new SizeBounds(width, height, width, height, 0)));
    }
}
