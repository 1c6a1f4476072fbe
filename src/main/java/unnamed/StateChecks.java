package unnamed;

/** A state check with its message first: a false condition is an illegal state. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(String message, boolean condition) {
        Checks.checkState(String.valueOf(message), condition);
    }
}
