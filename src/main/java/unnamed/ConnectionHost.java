package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Host whose two jobs ActionContinuation#0 starts side by side in one scope: the progress
 * reports and the handling of the layout owner's input.
 */
public interface ConnectionHost {
    /** Suspends while the host reports its progress to the callback. */
    Object reportProgress(ProgressCallback callback, Continuation continuation);

    /** Suspends while the host serves the owner. */
    Object serve(LayoutOwner owner, Continuation continuation);
}
