package unnamed;

import androidx.lifecycle.Lifecycle;

/** The pair of lifecycle events that start and end an effect (resume and pause, or start and stop). */
public final class EventHandler {
    public final Lifecycle.Event startEvent;
    public final Lifecycle.Event endEvent;

    public EventHandler(Lifecycle.Event startEvent, Lifecycle.Event endEvent) {
        this.startEvent = startEvent;
        this.endEvent = endEvent;
    }
}
