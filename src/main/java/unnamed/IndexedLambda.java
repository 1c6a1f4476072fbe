package unnamed;

import kotlin.Unit;

/** The text input session's default edit and IME action callbacks, which do nothing. */
public final class IndexedLambda implements SuspendFunction1 {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
