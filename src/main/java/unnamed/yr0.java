package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;

/** The source of a control's interactions (press, hover, focus) that an indication reacts to. */
public interface yr0 extends InteractionSource {
}
