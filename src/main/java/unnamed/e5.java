package unnamed;

/** Which point of a handle's popup sits at its anchor, as a fraction of the popup's width: M the middle. */
public final class e5 {
    public static final float M = 0.5f;

    private e5() {
    }
}
