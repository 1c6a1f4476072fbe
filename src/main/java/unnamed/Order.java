package unnamed;

/**
 * A payment order as its status check reports it ("pending", "paid"...).
 */
public final class Order {
    public final String status;

    public Order(String status) {
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Order && this.status.equals(((Order) other).status);
    }

    @Override
    public final int hashCode() {
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        return "Order(status=" + this.status + ')';
    }
}
