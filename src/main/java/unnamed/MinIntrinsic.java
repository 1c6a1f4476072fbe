package unnamed;

/**
 * Merges two positions of an alignment line: INSTANCE keeps the larger (a last baseline's merge),
 * MIN the smaller (a first baseline's).
 */
public final class MinIntrinsic implements SuspendFunction2 {
    public static final MinIntrinsic INSTANCE = new MinIntrinsic(true);
    public static final MinIntrinsic MIN = new MinIntrinsic(false);

    private final boolean larger;

    private MinIntrinsic(boolean larger) {
        this.larger = larger;
    }

    @Override
    public Object invoke(Object first, Object second) {
        int a = ((Number) first).intValue();
        int b = ((Number) second).intValue();
        return larger ? Math.max(a, b) : Math.min(a, b);
    }
}
