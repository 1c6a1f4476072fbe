/*
 * Hands a two-argument callback to one of two composition helpers, taking the first argument as
 * the Composer2 and passing owner and context along; kind 0 selects Checks.check and any other
 * kind selects NetworkUtils.composeWithKey.
 */
package unnamed;

import kotlin.Unit;

public final class ActionRunner implements Function2 {
    public final int kind;
    public final ChainableStep owner;
    public final ContentKey context;

    public ActionRunner(ChainableStep owner, ContentKey key, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = key;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int selected = this.kind;
        Unit unit = Unit.INSTANCE;
        ContentKey contextKey = this.context;
        ChainableStep chainable = this.owner;
        Composer2 composer = (Composer2) o;
        ((Integer) o1).getClass();
        switch (selected) {
            case 0:
                Checks.check(chainable, contextKey, composer, Checks.code(49));
                return unit;
            default:
                NetworkUtils.composeWithKey((n51) chainable, contextKey, composer, Checks.code(49));
                return unit;
        }
    }
}
