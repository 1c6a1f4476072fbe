package unnamed;

/** Snapshot states and failed results, as the screens make them. */
public final class ResultKt {
    private ResultKt() {
    }

    /** A new snapshot state holding value (the real mutableStateOf with structural equality). */
    public static SnapshotValue mutableStateOf(Object value) {
        return new og1(value, mu1.S);
    }

    public static SnapshotValue newStateHolder(Object value) {
        return mutableStateOf(value);
    }

    /** A failed Kotlin Result carrying error, to resume a continuation with. */
    public static Object wrapException(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }
}
