package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether a request to send the snapshot apply notifications is pending. */
public final class ApplyGate {
    public static final AtomicBoolean pending = new AtomicBoolean(false);

    private ApplyGate() {
    }
}
