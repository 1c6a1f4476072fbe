package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.internal.Ref;

/**
 * What an effect undoes when it leaves the composition: stop observing a lifecycle and end the
 * running effect (kind 0), or unregister a saveable slot's key (kind 1).
 */
public final class DisposeHandle implements DisposableEffectResult {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public DisposeHandle(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 0) {
            ((LifecycleHost) first).getLifecycle().removeObserver((EventObserver) second);
            DisposableEffectResult running = (DisposableEffectResult) ((Ref.ObjectRef) third).element;
            if (running != null) {
                running.dispose();
            }
        } else {
            ((LabeledOption) first).registry.remove(second);
        }
    }
}
