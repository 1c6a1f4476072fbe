package unnamed;

import androidx.compose.foundation.interaction.HoverInteraction;

/**
 * The node of a hoverable control: Y is the source its hover interactions go to, hover the
 * hover under way, if any.
 */
public final class zm0 extends m51 {
    public m71 Y;
    public HoverInteraction.Enter hover;

    /** Ends the hover under way, if any, on the current source (as the source is replaced). */
    public final void L0() {
        if (this.hover != null) {
            this.Y.tryEmit(new HoverInteraction.Exit(this.hover));
            this.hover = null;
        }
    }
}
