package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** What an effect returns when it has nothing to undo on leaving the composition. */
public final class ImmediateResult implements DisposableEffectResult {
    /** kind names the effect that made it; none has anything to undo. */
    public ImmediateResult(int kind) {
    }

    @Override
    public void dispose() {
    }
}
