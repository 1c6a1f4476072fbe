package unnamed;

/**
 * Trims one resolver entry of the cached lists (a resolver key step).
 */
public final class ResolverTrimmer implements SuspendFunction1 {
    public static final ResolverTrimmer INSTANCE = new ResolverTrimmer();

    @Override
    public Object invoke(Object value) {
        return StringOps.trim((String) value).toString();
    }
}
