package unnamed;

/**
 * CoroutineContext under its short name.
 */
public interface u10 extends kotlin.coroutines.CoroutineContext {
}
