package unnamed;

/** What a cached draw built: value is the block that draws with it into a draw scope. */
public final class DrawResult {
    public final SuspendFunction1 value;

    public DrawResult(SuspendFunction1 value) {
        this.value = value;
    }
}
