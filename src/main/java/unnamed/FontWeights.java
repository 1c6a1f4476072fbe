package unnamed;

/** The weight of title texts. */
public final class FontWeights {
    public static final FontWeight TITLE = FontWeight.SEMI_BOLD;

    private FontWeights() {
    }
}
