/*
 * cancel always stops the scope's controller; restart starts it again only while the scope's
 * current reference is non-null.
 */
package unnamed;

public final class ScopeHandle implements ScopeControl {

    public final ScopeSource scope;

    public ScopeHandle(ScopeSource scope) {
        this.scope = scope;
    }

	public final void cancel() {
        scope.controller.stop();
    }

	public final void restart() {
        ScopeSource scope = this.scope;
        if (scope.current.get() != null) {
            scope.controller.start();
        }
    }
}
