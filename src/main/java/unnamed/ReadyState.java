package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** Whether a runtime has started, and the failure it reported, if any. */
public final class ReadyState {
    public final AtomicBoolean started = new AtomicBoolean();
    public final AtomicReference<Throwable> failure = new AtomicReference<>();
}
