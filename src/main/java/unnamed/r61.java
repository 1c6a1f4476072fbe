package unnamed;

/** Marks a constructor apart by its shape only (the Kotlin default-constructor marker); never made. */
public final class r61 {
    private r61() {
    }
}
