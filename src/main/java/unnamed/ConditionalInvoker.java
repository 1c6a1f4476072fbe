/*
 * Runs a deferred action only when the flag given at construction is true, and always returns
 * Unit. Kinds 0 and 1 run the target as a Supplier2. Any other kind offers Unit to the target
 * host's emitter.
 */
package unnamed;

import kotlin.Unit;

public final class ConditionalInvoker implements Supplier2 {
    public final int kind;
    public final boolean flag;
    public final Object target;

    public ConditionalInvoker(int i, Object obj, boolean z) {
        this.kind = i;
        this.flag = z;
        this.target = obj;
    }

    @Override
    public final Object run() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                if (this.flag) {
                    ((Supplier2) this.target).run();
                }
                return unit;
            case 1:
                if (this.flag) {
                    ((Supplier2) this.target).run();
                }
                return unit;
            default:
                if (this.flag) {
                    Emitter emitter = ((EmitterHost) this.target).emitter();
                    // A host with no emitter is skipped without error, so the signal is simply
                    // lost.
                    if (emitter != null) {
                        ((BufferedEmitter) emitter).offer(unit);
                    }
                }
                return unit;
        }
    }
}
