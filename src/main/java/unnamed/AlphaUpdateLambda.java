/*
 * Sets a layer's alpha on each call: fully opaque when the captured flag is true, otherwise the
 * number the supplier returns at that moment.
 */
package unnamed;

import kotlin.Unit;

public final class AlphaUpdateLambda implements SuspendFunction1 {
    public final boolean visible;
    public final Supplier2 alphaProvider;

    @Override
    public final Object invoke(final Object layer) {
        ((LayerScope)layer).setAlpha(this.visible ? 1.0f : ((Number)this.alphaProvider.get()).floatValue());
        return Unit.INSTANCE;
    }

    public AlphaUpdateLambda(final boolean visible, final Supplier2 alphaProvider) {
        this.visible = visible;
        this.alphaProvider = alphaProvider;
    }
}
