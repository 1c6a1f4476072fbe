package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * CoroutineDispatcher under its short name: the real kotlinx one, with L for its context key.
 * {@link CloseableBase} is the closeable (executor) dispatcher on top of it.
 */
public abstract class w10 extends CoroutineDispatcher {
    public static final CoroutineDispatcher.Key L = CoroutineDispatcher.Key;
}
