package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;

/** The source a control's interactions (press, hover, focus) are emitted to. */
public interface m71 extends MutableInteractionSource {
}
