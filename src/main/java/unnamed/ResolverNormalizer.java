package unnamed;

import java.util.Locale;

/**
 * Normalizes a resolver entry so that spellings of one resolver give one key: kind 7 lower-cases
 * it, any other kind gives the entry as it is.
 */
public final class ResolverNormalizer implements SuspendFunction1 {
    public final int kind;

    public ResolverNormalizer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return this.kind == 7 ? ((String) value).toLowerCase(Locale.ROOT) : value;
    }
}
