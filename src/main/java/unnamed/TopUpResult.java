package unnamed;

import java.util.Objects;

/**
 * A payment the server created (a top-up or an order): its id, status and the page to pay on; an
 * order of a plan also names the plan, when it was made and its amount.
 */
public final class TopUpResult {
    public final String id;
    public final String status;
    public final String paymentUrl;
    public final String planId;
    public final String createdAt;
    public final long amountMinor;

    public TopUpResult(String id, String status, String paymentUrl, String planId, String createdAt, long amountMinor) {
        this.id = id;
        this.status = status;
        this.paymentUrl = paymentUrl;
        this.planId = planId;
        this.createdAt = createdAt;
        this.amountMinor = amountMinor;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TopUpResult)) {
            return false;
        }
        TopUpResult that = (TopUpResult) other;
        return this.id.equals(that.id) && this.status.equals(that.status) && this.paymentUrl.equals(that.paymentUrl)
                && this.planId.equals(that.planId) && this.createdAt.equals(that.createdAt) && this.amountMinor == that.amountMinor;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id, this.status, this.paymentUrl, this.planId, this.createdAt, this.amountMinor);
    }

    @Override
    public final String toString() {
        return "TopUpResult(id=" + this.id + ", status=" + this.status + ", paymentUrl=" + this.paymentUrl + ", planId=" + this.planId + ", createdAt=" + this.createdAt
                + ", amountMinor=" + this.amountMinor + ')';
    }
}
