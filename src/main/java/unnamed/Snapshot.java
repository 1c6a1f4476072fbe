package unnamed;

/** A real snapshot of the states, as the text measurement sees it (the real one in {@link #real}). */
public class Snapshot {
    public final androidx.compose.runtime.snapshots.Snapshot real;

    Snapshot(androidx.compose.runtime.snapshots.Snapshot real) {
        this.real = real;
    }

    static Snapshot of(androidx.compose.runtime.snapshots.Snapshot real) {
        if (real == null) {
            return null;
        }
        return real instanceof androidx.compose.runtime.snapshots.MutableSnapshot
                ? new MutableSnapshot((androidx.compose.runtime.snapshots.MutableSnapshot) real) : new Snapshot(real);
    }

    /** Makes previous the thread's current snapshot again. */
    public static void restoreCurrent(Snapshot previous) {
        androidx.compose.runtime.snapshots.Snapshot.Companion.restoreCurrent(previous == null ? null : previous.real);
    }

    // The text field's measure policy (TextFieldMeasurePolicy).
    /** What observes the reads made in this snapshot, or null. */
    public SuspendFunction1 getReadObserver() {
        kotlin.jvm.functions.Function1 observer = this.real.getReadObserver();
        return observer == null ? null : new SuspendFunction1() {
            @Override
            public Object invoke(Object value) {
                return observer.invoke(value);
            }
        };
    }
}
