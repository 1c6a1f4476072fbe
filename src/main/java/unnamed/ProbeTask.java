package unnamed;

import java.util.concurrent.Future;

/**
 * A task of a kind: 22 cancels target, the timeout (a Future) scheduled for a future that has
 * completed; 25 times out target, an HTTP probe call.
 */
public final class ProbeTask implements Runnable {
    public final int kind;
    public final Object target;

    public ProbeTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 22:
                ((Future) this.target).cancel(true);
                return;
            case 25:
                // The HTTP probe call's deadline: its blocked read ends.
                ((HttpProbeCall) this.target).timedOut.set(true);
                ((HttpProbeCall) this.target).cancelSocketRead();
                return;
            default:
                throw new IllegalStateException("ProbeTask kind " + this.kind);
        }
    }
}
