package unnamed;

/** The content colour local of the navigation items (a boxed {@link lu}; black by default). */
public final class yz {
    public static final dy a = new dy(() -> new lu(lu.b));

    private yz() {
    }
}
