/*
 * Runs one of three actions on its b72 owner, chosen by kind: 0 calls a, 1 calls b, and any other
 * value calls f on owner.r when set and then, if owner.q is null, sets the d flag on the completer
 * p and clears its a, b and c fields only when cancel(true) on its future's L succeeds. The d flag
 * is set whether or not that cancel succeeds.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final b72 owner;

    public TaskRunnable(b72 owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        b72 target = this.owner;
        switch (this.kind) {
            case 0:
                target.a();
                break;
            case 1:
                target.b();
                break;
            default:
                i72 pending = target.r;
                if (pending != null) {
                    pending.f();
                }
                if (target.q == null) {
                    rm completer = target.p;
                    completer.d = true;
                    um future = completer.b;
                    if (future != null && future.L.cancel(true)) {
                        completer.a = null;
                        completer.b = null;
                        completer.c = null;
                    }
                }
                break;
        }
    }
}
