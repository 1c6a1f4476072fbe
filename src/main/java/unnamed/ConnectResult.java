package unnamed;

/** The id of an account device as its two halves: the key a profile restore runs under. */
public final class ConnectResult {
    public final Long high;
    public final Long low;

    public ConnectResult(Long high, Long low) {
        this.high = high;
        this.low = low;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConnectResult && high.equals(((ConnectResult) other).high) && low.equals(((ConnectResult) other).low);
    }

    @Override
    public int hashCode() {
        return 31 * high.hashCode() + low.hashCode();
    }
}
