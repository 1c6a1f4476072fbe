package unnamed;

import java.util.Objects;

/**
 * A payment the server created (a top-up or an order): its id, status and the page to pay on.
 */
public final class TopUpResult {
    public final String id;
    public final String status;
    public final String paymentUrl;

    public TopUpResult(String id, String status, String paymentUrl) {
        this.id = id;
        this.status = status;
        this.paymentUrl = paymentUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TopUpResult)) {
            return false;
        }
        TopUpResult that = (TopUpResult) other;
        return this.id.equals(that.id) && this.status.equals(that.status) && this.paymentUrl.equals(that.paymentUrl);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id, this.status, this.paymentUrl);
    }

    @Override
    public final String toString() {
        return "TopUpResult(id=" + this.id + ", status=" + this.status + ", paymentUrl=" + this.paymentUrl + ')';
    }
}
