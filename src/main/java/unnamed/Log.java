package unnamed;

/** The node code's log: a state it survives is logged, one it cannot reach throws. */
public final class Log {
    private Log() {
    }

    public static void error(String message) {
        android.util.Log.e("WhiteZia", message);
    }

    public static void unreachable() {
        Logger.unreachable();
    }
}
