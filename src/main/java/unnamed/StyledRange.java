/*
 * Immutable value that pairs a half-open character range with any style object, with equality and
 * hashing over all three fields so that ranges can be compared or kept in sets and maps.
 */
package unnamed;

import java.util.Objects;

/** A style over [start, end) of a text; equal when range and style are. */
public final class StyledRange {
    public final int start;
    public final int end;
    public final Object item;

    public StyledRange(int start, int end, Object item) {
        this.start = start;
        this.end = end;
        this.item = item;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof also rejects null.
        if (!(other instanceof StyledRange)) {
            return false;
        }
        StyledRange range = (StyledRange) other;
        return this.start == range.start && this.end == range.end && Objects.equals(this.item, range.item);
    }

    @Override
    public int hashCode() {
        // Mixes item's hash with start and end using factor 31; a null item adds 0 through
        // Objects.hashCode, consistent with the null-tolerant equals.
        return (Objects.hashCode(this.item) * 31 + this.start) * 31 + this.end;
    }
}
