package unnamed;

/**
 * A plain function of two arguments (the Kotlin {@code Function2}, not a suspend one), under the
 * name most files use; {@code invoke} and {@code e} are one call.
 */
public interface SuspendFunction2 extends Function2, ui0, Callback2, TwoArgFunction, SlotContent {
    @Override
    default Object invoke(Object first, Object second) {
        return e(first, second);
    }

    @Override
    default Object e(Object first, Object second) {
        return invoke(first, second);
    }
}
