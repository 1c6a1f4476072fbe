package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

/** The reflection factory of callable references (the Kotlin {@code Reflection.factory}), without kotlin-reflect. */
public final class Reflection {
    private Reflection() {
    }

    public static final ReflectionFactory factory = new ReflectionFactory();
}
