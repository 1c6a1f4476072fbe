package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The composition local a clickable reads its press indication from (Compose's LocalIndication). */
public final class IndicationLocals {
    public static final ProvidableCompositionLocal<Indication> CURRENT = IndicationKt.getLocalIndication();

    private IndicationLocals() {
    }
}
