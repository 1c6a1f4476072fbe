package unnamed;

/**
 * State of the resolver scan, in the UI state; a fresh one is empty.
 */
public final class ScanResult {
    @Override
    public boolean equals(Object other) {
        return other instanceof ScanResult;
    }

    @Override
    public int hashCode() {
        return ScanResult.class.hashCode();
    }
}
