package unnamed;

import androidx.arch.core.util.Function;

/** Maps any result to null (kind 1, the one the request monitor uses). */
public final class ResultMapper implements Function<Object, Object> {
    public ResultMapper(int kind) {
    }

    @Override
    public Object apply(Object input) {
        return null;
    }
}
