/*
 * Pair of start and end indices with value equality, hashed as end plus 31 times start.
 */
package unnamed;

public final class Interval {
    public final int end;
    public final int start;

    public Interval(int i, int i2) {
        this.start = i;
        this.end = i2;
        // Fields are assigned before the checks, which hand their message to lq0.a: start must be
        // at least 0 and end at least start, so (2, 2) passes as an empty span.
        if (!(i >= 0)) {
            lq0.a("negative start index");
        }
        if (!(i2 >= i)) {
            lq0.a("end index greater than start");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interval)) {
            return false;
        }
        Interval interval = (Interval) obj;
        return this.start == interval.start && this.end == interval.end;
    }

    public final int hashCode() {
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Interval(start=");
        sb.append(this.start);
        sb.append(", end=");
        return MathOps.appendLast(sb, this.end, ')');
    }
}
