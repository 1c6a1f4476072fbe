package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

/** The padding round a chip's label: Compose's PaddingValues. */
public interface ContentPadding extends PaddingValues {
}
