package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What a DisposableEffect undoes when it leaves: kind 0 takes an action's listener or observer off
 * again, kind 1 drops a value from a ToggleState (inactive once none is left), kind 2 a key from a
 * Slot's active keys, kinds 5 and 7 a child group or an event from a TaskGroup; 3, 6 and 8 undo nothing.
 */
public final class Resumption implements DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public Resumption(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 0: {
                ActionHolder holder = (ActionHolder) this.first;
                ActionScope scope = (ActionScope) this.second;
                if (holder.controller != null) {
                    holder.controller.listeners.remove(scope.listener);
                } else {
                    scope.dispatcher.observers.clear();
                }
                break;
            }
            case 1: {
                ToggleState state = (ToggleState) this.first;
                state.items.remove(this.second);
                state.active.setValue(!state.items.isEmpty());
                break;
            }
            case 3:
            case 6:
            case 8:
                // These effects registered nothing on the way in.
                break;
            case 5:
                ((TaskGroup) this.first).childGroups.remove(this.second);
                break;
            case 7:
                ((TaskGroup) this.first).events.remove(this.second);
                break;
            default:
                ((Slot) this.first).activeKeys.remove(this.second);
                break;
        }
    }
}
