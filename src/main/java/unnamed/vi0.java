package unnamed;

/**
 * A function of three arguments (the Kotlin {@code Function3}) whose call is also named {@code d}
 * or {@code apply}: an implementation writes one of them and the others reach it.
 */
public interface vi0 extends qi0, ModifierSlotContent {
    @Override
    default Object invoke(Object first, Object second, Object third) {
        return d(first, second, third);
    }

    default Object d(Object first, Object second, Object third) {
        return apply(first, second, third);
    }

    default Object apply(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
