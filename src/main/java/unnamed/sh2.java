package unnamed;

import kotlin.Unit;

/** The Kotlin {@code Unit} under a short name; {@code a} is its instance too. */
public final class sh2 {
    private sh2() {
    }

    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit a = INSTANCE;
}
