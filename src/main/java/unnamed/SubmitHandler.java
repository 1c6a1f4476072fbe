/*
 * Passes offset or pointer input to a ProgressCallback fixed at construction. Kind 0 sends the
 * packed offset to onProgress together with VpnRuntimeBinding.DEFAULT. Every other kind sends the
 * change's position delta to onSeek.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.Unit;

/**
 * Kind 0 reports a packed offset. Kinds 1 and above report how far a pointer moved, then consume its change.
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
                PointerInputChange probeRule = (PointerInputChange) obj;
                this.target.onSeek(PointerEventKt.positionChange(probeRule));
                // Consuming must come after reading the delta, because positionChange reports zero
                // for a change that is already consumed.
                probeRule.consume();
                return unit;
            }
            default: {
                PointerInputChange probeRule = (PointerInputChange) obj;
                this.target.onSeek(PointerEventKt.positionChange(probeRule));
                probeRule.consume();
                return unit;
            }
        }
    }
}
