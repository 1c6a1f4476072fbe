package unnamed;

/**
 * A runnable with two operands: kind 7 hands a computed value to a callback.
 */
public final class ResumeTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ResumeTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        ((bb0) this.first).accept(this.second);
    }
}
