package unnamed;

/**
 * Immutable snapshot of the connection progress.
 */
public final class ConnectionProgressState {
    public final int completed;
    public final String detail;
    public final String phase;
    public final int percent;
    public final int rejected;
    public final int total;
    public final int valid;

    /**
     * Each bit set in {@code i} replaces the matching argument with its default.
     * @param str phase. Default: "idle".
     * @param i1 percentage of completion. Default: 0.
     * @param i2 number of completed items. Default: 0.
     * @param i3 total number of items. Default: 0.
     * @param i4 number of valid items. Default: 0.
     * @param i5 number of rejected items. Default: 0.
     * @param str2 detail text. Default: "".
     */
    /** The idle state: no phase, no counts, no detail. */
    public ConnectionProgressState() {
        this(null, 0, 0, 0, 0, 0, null, 127);
    }

    public ConnectionProgressState(String str, int i1, int i2, int i3, int i4, int i5, String str2, int i) {
        // Mask bits 1, 2, 4, 8, 16, 32 and 64 match the arguments in order. A mask of 65 resets
        // phase to "idle" and detail to "" and keeps every count.
        str = (i & 1) != 0 ? "idle" : str;
        i1 = (i & 2) != 0 ? 0 : i1;
        i2 = (i & 4) != 0 ? 0 : i2;
        i3 = (i & 8) != 0 ? 0 : i3;
        i4 = (i & 0x10) != 0 ? 0 : i4;
        i5 = (i & 32) != 0 ? 0 : i5;
        str2 = (i & 64) != 0 ? "" : str2;
        // Percent and the counts are stored as given. Nothing ties percent to completed and total,
        // or valid plus rejected to completed.
        this.phase = str;
        this.percent = i1;
        this.completed = i2;
        this.total = i3;
        this.valid = i4;
        this.rejected = i5;
        this.detail = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionProgressState)) {
            return false;
        }
        ConnectionProgressState state = (ConnectionProgressState) obj;
        // phase and detail are dereferenced directly, so both must be non-null unless their
        // default bits are set.
        return this.phase.equals(state.phase) && this.percent == state.percent && this.completed == state.completed && this.total == state.total && this.valid == state.valid && this.rejected == state.rejected && this.detail.equals(state.detail);
    }

    public final int hashCode() {
        // Folds in phase, percent, completed, total, valid and rejected in that order with
        // multiplier 31, then adds detail.
        return this.detail.hashCode() + MathOps.hashInt(this.rejected, MathOps.hashInt(this.valid, MathOps.hashInt(this.total, MathOps.hashInt(this.completed, MathOps.hashInt(this.percent, this.phase.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ConnectionProgressState(phase=");
        sb.append(this.phase);
        sb.append(", percent=");
        sb.append(this.percent);
        sb.append(", completed=");
        sb.append(this.completed);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", valid=");
        sb.append(this.valid);
        sb.append(", rejected=");
        sb.append(this.rejected);
        sb.append(", detail=");
        return sb.append(this.detail).append(")").toString();
    }
}
