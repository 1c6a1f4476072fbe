package unnamed;

/** The Kotlin Unit, as the actions return it. */
public final class UnitResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit VALUE = INSTANCE;

    private UnitResult() {
    }
}
