package unnamed;

import androidx.compose.runtime.CompositionLocal;

/**
 * The composition locals in scope, as the composer gives them to the screens: the real map seen
 * under the names LocalMap, LocalValueMap and xh1, and itself a real map for the node setters.
 */
public final class CompositionLocalMap implements androidx.compose.runtime.CompositionLocalMap, LocalMap, LocalValueMap, xh1, CompositionContext {
    public final androidx.compose.runtime.CompositionLocalMap real;

    CompositionLocalMap(androidx.compose.runtime.CompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public <T> T get(CompositionLocal<T> local) {
        return real.get(local);
    }
}
