package unnamed;

/** The empty modifier under the name the navigation item and icon code start from. */
public final class k51 {
    public static final EmptyModifier a = EmptyModifier.INSTANCE;

    private k51() {
    }
}
