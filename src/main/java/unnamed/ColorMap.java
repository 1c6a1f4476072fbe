package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * The changed flags a composable hands on when it restarts itself.
 */
public final class ColorMap {
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
