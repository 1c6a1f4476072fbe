/*
 * Holds one fixed reading of the wallet's auto-renewal settings, compared and hashed by value
 * across all five fields.
 */
package unnamed;

import java.util.Objects;

/**
 * The wallet's auto-renewal: on or off, the plan it renews, the highest price it may charge, its
 * state and the plan's duration in days.
 */
public final class AutorenewSnapshot {
    public final boolean enabled;
    public final String planId;
    public final long maximumPriceMinor;
    public final String state;
    public final int durationDays;

    public AutorenewSnapshot(boolean enabled, String planId, long maximumPriceMinor, String state, int durationDays) {
        this.enabled = enabled;
        this.planId = planId;
        this.maximumPriceMinor = maximumPriceMinor;
        this.state = state;
        this.durationDays = durationDays;
    }

    @Override
    public final boolean equals(Object other) {
        // Anything that is not a snapshot is unequal, and the instanceof test also turns null away
        // before the cast.
        if (!(other instanceof AutorenewSnapshot)) {
            return false;
        }
        AutorenewSnapshot that = (AutorenewSnapshot) other;
        // planId and state compare by content with equals; the other three fields compare with
        // primitive ==.
        return this.enabled == that.enabled && this.planId.equals(that.planId) && this.maximumPriceMinor == that.maximumPriceMinor && this.state.equals(that.state) && this.durationDays == that.durationDays;
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals checks, so equal snapshots always give equal
        // hashes, as hash-based sets and maps require.
        return Objects.hash(this.enabled, this.planId, this.maximumPriceMinor, this.state, this.durationDays);
    }

    @Override
    public final String toString() {
        // For example, enabled true, plan p1, price 500 and 30 days give
        // AutorenewSnapshot(enabled=true, planId=p1, maximumPriceMinor=500, state=...,
        // durationDays=30).
        return "AutorenewSnapshot(enabled=" + this.enabled + ", planId=" + this.planId + ", maximumPriceMinor=" + this.maximumPriceMinor + ", state=" + this.state + ", durationDays=" + this.durationDays + ')';
    }
}
