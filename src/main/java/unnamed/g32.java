package unnamed;

/**
 * Per-thread state of derived-state calculations: a = the nesting level of the calculation
 * running on this thread, b = the observers told when a derived state starts and ends its
 * calculation.
 */
public final class g32 {
    public static final wd a = new wd();
    public static final wd b = new wd();

    private g32() {
    }
}
