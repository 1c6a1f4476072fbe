package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body of a toolbar request: asks host to show the toolbar of node.
 */
public final class ToolbarRequestBlock implements Function2 {
    public final ToolbarNode node;
    public final ServiceAction host;
    public final int kind;

    public ToolbarRequestBlock(ToolbarNode node, ServiceAction host, Object unused, int kind) {
        this.node = node;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return this.host.showToolbar(this.node, (Continuation) continuation);
    }
}
