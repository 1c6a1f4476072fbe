package unnamed;

import kotlin.Unit;

/** A surface's body: runs its content lambda in the surface's scope. */
public final class SurfaceBody implements SuspendFunction2 {
    public final SurfaceShape scope;
    public final TriFunction content;

    public SurfaceBody(int kind, SurfaceShape scope, TriFunction content) {
        this.scope = scope;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content.apply(scope, composer, 0);
        return Unit.INSTANCE;
    }
}
