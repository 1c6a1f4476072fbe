package unnamed;

/**
 * A function of no argument (the Kotlin {@code Function0}) under the name most files use. Its
 * call goes by several names: an implementation writes one of them and the others reach it.
 */
public interface Supplier2 extends ei0, Callback0, Lambda0, ComposableBlock {
    @Override
    default Object invoke() {
        return get();
    }

    default Object get() {
        return call();
    }

    default Object call() {
        return run();
    }

    default Object run() {
        return check();
    }

    default Object check() {
        return execute();
    }

    @Override
    default Object execute() {
        return a();
    }

    @Override
    default Object a() {
        return invoke();
    }
}
