package unnamed;

/** The default draw styles. */
public final class DefaultStyles {
    public static final DrawStyleSpec FILL = new DrawStyleSpec(true, 0.0f);

    private DefaultStyles() {
    }
}
