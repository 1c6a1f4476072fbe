/*
 * Captures the arguments of one Delay.run call so it can be replayed with a fresh Composer: invoke
 * casts its first argument to Composer, ignores the second, recomputes the changed flags and
 * forwards the eight stored values with those two to Delay.run, returning Unit.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredCallbackInvoker implements SuspendFunction2 {
    public final SessionFactory $action;
    public final Supplier2 $align;
    public final boolean $canSelect;
    public final Colors $colorBlock;
    public final ChainableStep $content;
    public final SuspendFunction2 $modifier;
    public final int $$changed;
    public final int $$default;

    public DeferredCallbackInvoker(Supplier2 supplier2, ChainableStep chainableStep, boolean z, Colors colors, SessionFactory sessionFactory, SuspendFunction2 suspendFunction2, int i, int i2) {
        this.$align = supplier2;
        this.$content = chainableStep;
        this.$canSelect = z;
        this.$colorBlock = colors;
        this.$action = sessionFactory;
        this.$modifier = suspendFunction2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low bit of the stored flags is forced on before ColorMap.updateChangedFlags runs, so
        // a stored 6 is passed as 7.
        int updateChangedFlags = ColorMap.updateChangedFlags(this.$$changed | 1);
        Delay.run(this.$align, this.$content, this.$canSelect, this.$colorBlock, this.$action, this.$modifier, composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
