package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

/** How far a container scrolls to show a child: Compose's BringIntoViewSpec. */
public interface hl extends BringIntoViewSpec {
}
