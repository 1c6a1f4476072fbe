package unnamed;

import java.util.Objects;

/**
 * The account's access state: the current subscription (null without one), whether a trial is
 * still available, how many devices are attached, and the places occupied out of the total.
 */
public final class DeviceState {
    public final Subscription current;
    public final boolean trialAvailable;
    public final int count;
    public final int occupied;
    public final int total;

    public DeviceState(Subscription current, boolean trialAvailable, int count, int occupied, int total) {
        this.current = current;
        this.trialAvailable = trialAvailable;
        this.count = count;
        this.occupied = occupied;
        this.total = total;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof DeviceState)) {
            return false;
        }
        DeviceState that = (DeviceState) other;
        return Objects.equals(this.current, that.current) && this.trialAvailable == that.trialAvailable && this.count == that.count && this.occupied == that.occupied && this.total == that.total;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.current, this.trialAvailable, this.count, this.occupied, this.total);
    }

    @Override
    public final String toString() {
        return "DeviceState(current=" + this.current + ", trialAvailable=" + this.trialAvailable + ", count=" + this.count + ", occupied=" + this.occupied + ", total=" + this.total + ')';
    }
}
