/*
 * Immutable value describing the account's subscription, with field-by-field equality, hashing and
 * a readable toString, so snapshots from different responses compare equal when all five fields
 * match.
 */
package unnamed;

import java.util.Objects;

/**
 * The account's current subscription: its id, plan, status ("active", "pending"...), expiry date
 * and whether it runs without a time limit.
 */
public final class Subscription {
    /**
     * Must be non-null: equals calls id.equals without a null check, while the other string fields
     * may be null.
     */
    public final String id;
    public final String planId;
    public final String status;
    public final String expiresAt;
    public final boolean unlimited;

    public Subscription(String id, String planId, String status, String expiresAt, boolean unlimited) {
        this.id = id;
        this.planId = planId;
        this.status = status;
        this.expiresAt = expiresAt;
        this.unlimited = unlimited;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Subscription)) {
            return false;
        }
        Subscription that = (Subscription) other;
        return this.id.equals(that.id) && Objects.equals(this.planId, that.planId) && Objects.equals(this.status, that.status) && Objects.equals(this.expiresAt, that.expiresAt) && this.unlimited == that.unlimited;
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes unlimited and combines the same five fields that equals compares, so
        // equal subscriptions hash alike.
        return Objects.hash(this.id, this.planId, this.status, this.expiresAt, this.unlimited);
    }

    @Override
    public final String toString() {
        // Prints as Subscription(id=..., planId=..., status=..., expiresAt=..., unlimited=...),
        // and a null field prints as null.
        return "Subscription(id=" + this.id + ", planId=" + this.planId + ", status=" + this.status + ", expiresAt=" + this.expiresAt + ", unlimited=" + this.unlimited + ')';
    }
}
