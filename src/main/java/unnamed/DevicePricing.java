package unnamed;

/**
 * A plan's device pricing: how many devices the plan includes and the price of each extra device
 * for the whole term, in minor units (0 when extra devices are not sold).
 */
public final class DevicePricing {
    public final int count;
    public final long cost;

    public DevicePricing(int count, long cost) {
        this.count = count;
        this.cost = cost;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof DevicePricing && this.count == ((DevicePricing) other).count && this.cost == ((DevicePricing) other).cost;
    }

    @Override
    public final int hashCode() {
        return this.count * 31 + Long.hashCode(this.cost);
    }

    @Override
    public final String toString() {
        return "DevicePricing(count=" + this.count + ", cost=" + this.cost + ')';
    }
}
