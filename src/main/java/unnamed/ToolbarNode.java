package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The modifier node of a text field that asks for its text toolbar: requestJob is the request
 * running, scope the node's coroutine scope while it is attached.
 */
public class ToolbarNode extends ModifierNode {
    public CancelHandle requestJob;
    public CoroutineScope scope;

    public CoroutineScope coroutineScope() {
        return this.scope;
    }
}
