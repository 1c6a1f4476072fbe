package unnamed;

/**
 * Keeps the resolver entries that are not empty (a resolver key step).
 */
public final class ResolverFilter implements SuspendFunction1 {
    public static final ResolverFilter INSTANCE = new ResolverFilter();

    @Override
    public Object invoke(Object value) {
        return ((String) value).length() > 0;
    }
}
