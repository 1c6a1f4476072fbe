package unnamed;

/** The Kotlin Unit, as the launch tasks return it. */
public final class NoResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private NoResult() {
    }
}
