package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** An effect's scope, holding what its body returned to run when the effect leaves the composition. */
public final class EffectScope implements TaskHandle {
    public DisposableEffectResult onDispose;
}
