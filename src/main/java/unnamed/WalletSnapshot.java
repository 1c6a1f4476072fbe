/*
 * Holds one read of the wallet as an immutable value compared field by field, so an unchanged
 * snapshot equals the one before it. Currency and the entry list must be non-null for equals to
 * work; the pending top-up and auto-renewal may be null and are compared with Objects.equals.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The wallet (/me/wallet): balance and available amount in minor units, currency, whether it is
 * blocked, its operations, a pending top-up, auto-renewal, and the top-up limits.
 */
public final class WalletSnapshot implements ExtraProfileInfo {
    /**
     * Both amounts are in minor units, so 12345 means 123.45 in a currency with two decimals; each
     * is stored as given, and neither is worked out from the other.
     */
    public final long balanceMinor;
    public final long availableMinor;
    public final String currency;
    public final boolean blocked;
    /**
     * A raw list compared with List.equals, so order counts: the same operations in a different
     * order make two snapshots unequal.
     */
    public final List entries;
    public final TopUpResult pendingTopUp;
    public final AutorenewSnapshot autorenew;
    public final long minimumTopUpMinor;
    public final long maximumTopUpMinor;

    public WalletSnapshot(long balanceMinor, long availableMinor, String currency, boolean blocked, List entries, TopUpResult pendingTopUp, AutorenewSnapshot autorenew, long minimumTopUpMinor, long maximumTopUpMinor) {
        this.balanceMinor = balanceMinor;
        this.availableMinor = availableMinor;
        this.currency = currency;
        this.blocked = blocked;
        this.entries = entries;
        this.pendingTopUp = pendingTopUp;
        this.autorenew = autorenew;
        this.minimumTopUpMinor = minimumTopUpMinor;
        this.maximumTopUpMinor = maximumTopUpMinor;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof WalletSnapshot)) {
            return false;
        }
        WalletSnapshot that = (WalletSnapshot) other;
        return this.balanceMinor == that.balanceMinor && this.availableMinor == that.availableMinor && this.currency.equals(that.currency) && this.blocked == that.blocked && this.entries.equals(that.entries) && Objects.equals(this.pendingTopUp, that.pendingTopUp) && Objects.equals(this.autorenew, that.autorenew) && this.minimumTopUpMinor == that.minimumTopUpMinor && this.maximumTopUpMinor == that.maximumTopUpMinor;
    }

    @Override
    public final int hashCode() {
        // Hashes every field that equals compares, so equal snapshots hash alike; inside
        // Objects.hash a null pendingTopUp or autorenew adds 0.
        return Objects.hash(this.balanceMinor, this.availableMinor, this.currency, this.blocked, this.entries, this.pendingTopUp, this.autorenew, this.minimumTopUpMinor, this.maximumTopUpMinor);
    }

    @Override
    public final String toString() {
        return "WalletSnapshot(balanceMinor=" + this.balanceMinor + ", availableMinor=" + this.availableMinor + ", currency=" + this.currency + ", blocked=" + this.blocked + ", entries=" + this.entries + ", pendingTopUp=" + this.pendingTopUp + ", autorenew=" + this.autorenew + ", minimumTopUpMinor=" + this.minimumTopUpMinor + ", maximumTopUpMinor=" + this.maximumTopUpMinor + ')';
    }
}
