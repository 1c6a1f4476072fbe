package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Ref;

/**
 * Runs an effect between a lifecycle's start and end events: on the start event effect is called
 * with the event pair and its result kept in holder; on the end event that result is disposed.
 */
public final class EventObserver implements LifecycleEventObserver {
    public final EventHandler events;
    public final Ref.ObjectRef<DisposableEffectResult> holder;
    public final kotlin.jvm.functions.Function1 effect;

    public EventObserver(EventHandler events, Ref.ObjectRef<DisposableEffectResult> holder, kotlin.jvm.functions.Function1 effect) {
        this.events = events;
        this.holder = holder;
        this.effect = effect;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == events.startEvent) {
            holder.element = (DisposableEffectResult) effect.invoke(events);
        } else if (event == events.endEvent && holder.element != null) {
            holder.element.dispose();
        }
    }
}
