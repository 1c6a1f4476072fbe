package unnamed;

public final class ResultPassthroughContinuation extends p00 {
    @Override
    public final Object r(Object result) {
        // The result goes through Failure.throwOnFailure first and is then returned unchanged.
        Failure.throwOnFailure(result);
        return result;
    }

    public ResultPassthroughContinuation(o00 completion) {
        super(completion);
    }
}
