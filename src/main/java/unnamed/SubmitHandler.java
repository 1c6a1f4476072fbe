package unnamed;

import kotlin.Unit;

/**
 * Kind 0 reports a packed offset. Kinds 1 and above resolve a rule, report it, then consume it.
 */
public final class SubmitHandler implements SuspendFunction1 {
    public final int kind;
    public final ProgressCallback target;

    public SubmitHandler(ProgressCallback progressCallback, int i) {
        this.kind = i;
        this.target = progressCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.target.onProgress(((Offset) obj).packedValue, VpnRuntimeBinding.DEFAULT);
                return unit;
            case 1: {
                ProbeRule probeRule = (ProbeRule) obj;
                this.target.onSeek(ProfileResolver.resolve(probeRule, false));
                // The rule is consumed only after onSeek has received its resolved value.
                probeRule.consume();
                return unit;
            }
            default: {
                ProbeRule probeRule = (ProbeRule) obj;
                this.target.onSeek(ProfileResolver.resolve(probeRule, false));
                probeRule.consume();
                return unit;
            }
        }
    }
}
