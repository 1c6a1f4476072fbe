package unnamed;

/** Kind 3: builds a DrawNode's cached draw, storing what its block returns in the scope. */
public final class DrawRunnable implements Runnable {
    public final int kind;
    public final DrawNode node;
    public final InsetsAdapter scope;

    public DrawRunnable(int kind, DrawNode node, InsetsAdapter scope) {
        this.kind = kind;
        this.node = node;
        this.scope = scope;
    }

    @Override
    public void run() {
        this.scope.layer = (DrawResult) this.node.continuation.invoke(this.scope);
    }
}
