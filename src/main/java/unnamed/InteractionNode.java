package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlinx.coroutines.CoroutineScope;

/**
 * A node that reports presses to an interaction source: the presses still pending (by key), the
 * active one, and what it does when it is enabled or disabled.
 */
public abstract class InteractionNode {
    public final ScopeState pending = new ScopeState(6);
    public MutableInteractionSource source;
    public TimeMarker active;
    public CoroutineScope scope;

    public CoroutineScope scope() {
        return scope;
    }

    public abstract void activate();

    public abstract void deactivate();
}
