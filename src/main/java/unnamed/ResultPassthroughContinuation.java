package unnamed;

public final class ResultPassthroughContinuation extends p00 {
    @Override
    public final Object r(Object result) {
        // The result goes through x61.A first and is then returned unchanged.
        x61.A(result);
        return result;
    }

    public ResultPassthroughContinuation(o00 completion) {
        super(completion);
    }
}
