package unnamed;

/**
 * A plain function of one argument (the Kotlin {@code Function1}, not a suspend one), under the
 * name most files use. Its call goes by several names: an implementation writes one of them and
 * the others reach it.
 */
public interface SuspendFunction1 extends Function1, gi0, ValueCallback, ArgCallback, ChangeHandler, SuspendFunction, NodeCallback {
    @Override
    default Object invoke(Object value) {
        return apply(value);
    }

    default Object apply(Object value) {
        return resume(value);
    }

    default Object resume(Object value) {
        return wrap(value);
    }

    default Object wrap(Object value) {
        return f(value);
    }

    @Override
    default Object f(Object value) {
        return invoke(value);
    }
}
