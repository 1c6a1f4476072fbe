/*
 * Holds an unpaid order's id, place name and creation time as a value. Two orders are equal when
 * all three strings match, and the hash and text form are built from the same three fields.
 */
package unnamed;

import java.util.Objects;

/**
 * An order created but not paid yet: its id, what it is for and when it was created.
 */
public final class PendingOrder {
    public final String id;
    public final String placeName;
    public final String createdAt;

    public PendingOrder(String id, String placeName, String createdAt) {
        this.id = id;
        this.placeName = placeName;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PendingOrder)) {
            return false;
        }
        PendingOrder that = (PendingOrder) other;
        // Calls equals on this order's own fields, so those must be non-null; a null field in the
        // other order only makes the result false.
        return this.id.equals(that.id) && this.placeName.equals(that.placeName) && this.createdAt.equals(that.createdAt);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id, this.placeName, this.createdAt);
    }

    @Override
    public final String toString() {
        return "PendingOrder(id=" + this.id + ", placeName=" + this.placeName + ", createdAt=" + this.createdAt + ')';
    }
}
