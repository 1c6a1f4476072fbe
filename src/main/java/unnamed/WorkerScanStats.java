/*
 * A mutable tally of scan counts for one worker, with equality, hashing and text over all four
 * counters.
 */
package unnamed;

public final class WorkerScanStats {
    public int total;
    public int completed;
    public int valid;
    public int rejected;

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WorkerScanStats)) return false;
        WorkerScanStats other2 = (WorkerScanStats) other;
        if (this.total != other2.total) return false;
        if (this.completed != other2.completed) return false;
        if (this.valid != other2.valid) return false;
        return this.rejected == other2.rejected;
    }

    public final int hashCode() {
        int result;
        // Starts from 31 * total, folds in completed and valid through HashUtils.combine, then
        // adds rejected, so all four counters feed the hash.
        result = Integer.hashCode(this.total) * 31;
        result = HashUtils.combine(this.completed, result, 31);
        result = HashUtils.combine(this.valid, result, 31);
        return Integer.hashCode(this.rejected) + result;
    }

    public final String toString() {
        return "WorkerScanStats(total=" + this.total + ", completed=" + this.completed + ", valid=" + this.valid + ", rejected=" + this.rejected + ")";
    }
}
