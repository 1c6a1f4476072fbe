package unnamed;

/**
 * CoroutineContext under another name; emptyParent is the empty context (gc0.K).
 */
public interface CoroutineContextHolder extends u10 {
    CoroutineContextHolder emptyParent = gc0.K;
    /** The context blocking work runs in: kotlinx's IO dispatcher. */
    kotlin.coroutines.CoroutineContext BACKGROUND = kotlinx.coroutines.Dispatchers.getIO();
}
