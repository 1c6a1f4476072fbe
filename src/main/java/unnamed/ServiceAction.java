package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Shows the text toolbar for a node that asks for it (the handler above it in the tree, or the
 * one the composition provides).
 */
public interface ServiceAction {
    /** Suspends while the toolbar of requester is shown. */
    Object showToolbar(ToolbarNode requester, Continuation continuation);
}
