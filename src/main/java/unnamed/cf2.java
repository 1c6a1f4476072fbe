package unnamed;

import android.os.Trace;

/** The platform trace calls of API 29+, under their short holder name. */
public final class cf2 {
    private cf2() {
    }

    public static boolean a() {
        return Trace.isEnabled();
    }

    public static void b(String counterName, int counterValue) {
        Trace.setCounter(counterName, counterValue);
    }
}
