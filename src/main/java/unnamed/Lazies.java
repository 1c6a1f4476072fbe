package unnamed;

import kotlin.jvm.functions.Function0;

/** The Kotlin {@code lazy}; see {@link LazyValue}. */
public final class Lazies {
    private Lazies() {
    }

    public static LazyValue lazy(Function0 initializer) {
        return new LazyValue(initializer);
    }
}
