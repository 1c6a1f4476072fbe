package unnamed;

import kotlin.Unit;

/** The Kotlin {@code Unit} under another name. */
public final class UnitValue {
    private UnitValue() {
    }

    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit instance = INSTANCE;
}
