package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * The empty coroutine context: it holds no element, and adding a context to it gives that
 * context.
 */
public final class gc0 implements CoroutineContextHolder, Wrapped {
    public static final gc0 K = new gc0();

    private gc0() {
    }

    @Override
    public Element get(Key key) {
        return null;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return context;
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return this;
    }
}
