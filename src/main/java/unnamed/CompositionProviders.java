package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

/** The measure policy of a row: its children placed by arrangement and lined up by alignment. */
public final class CompositionProviders {
    private CompositionProviders() {
    }

    public static ProvidedValues provide(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Object composer, int changed) {
        return new ProvidedValues(RowKt.rowMeasurePolicy(arrangement, alignment, ComposerAdapter.real(composer), changed));
    }
}
