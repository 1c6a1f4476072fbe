package unnamed;

import androidx.compose.foundation.interaction.PressInteraction;

/** A press an interaction node has started and not yet ended. */
public final class TimeMarker implements TransitionSpec {
    public final PressInteraction.Press press;

    public TimeMarker(PressInteraction.Press press) {
        this.press = press;
    }
}
