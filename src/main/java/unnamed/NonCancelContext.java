package unnamed;

import kotlinx.coroutines.NonCancellable;

/** The context in which a block runs to its end even when its caller is cancelled. */
public final class NonCancelContext {
    public static final NonCancellable INSTANCE = NonCancellable.INSTANCE;

    private NonCancelContext() {
    }
}
