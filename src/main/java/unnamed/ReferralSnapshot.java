/*
 * Holds one immutable referral reading of eight values and gives it value semantics: equals
 * compares all eight fields, hashCode hashes the same eight so equal snapshots hash alike, and
 * toString prints them in declaration order.
 */
package unnamed;

import java.util.Objects;

/**
 * The referral programme (/me/referrals): invite code, people invited, rewards pending and earned,
 * the reward per purchase, its rate, the smallest purchase that counts and the days a reward is held.
 */
public final class ReferralSnapshot implements ExtraAccountInfo {
    public final String code;
    public final long invited;
    public final long pendingMinor;
    public final long earnedMinor;
    public final long rewardMinor;
    public final int ratePercent;
    public final long minimumPurchaseMinor;
    public final int holdDays;

    /**
     * Stores each argument exactly as given, with no range or null checks.
     */
    public ReferralSnapshot(String code, long invited, long pendingMinor, long earnedMinor, long rewardMinor, int ratePercent, long minimumPurchaseMinor, int holdDays) {
        this.code = code;
        this.invited = invited;
        this.pendingMinor = pendingMinor;
        this.earnedMinor = earnedMinor;
        this.rewardMinor = rewardMinor;
        this.ratePercent = ratePercent;
        this.minimumPurchaseMinor = minimumPurchaseMinor;
        this.holdDays = holdDays;
    }

    @Override
    public final boolean equals(Object other) {
        // The class is final, so this instanceof test keeps equals symmetric, because no subclass
        // can add fields.
        if (!(other instanceof ReferralSnapshot)) {
            return false;
        }
        ReferralSnapshot that = (ReferralSnapshot) other;
        // The code string is compared by content and the seven numbers by ==, so two snapshots are
        // equal only when every one of the eight fields matches.
        return this.code.equals(that.code) && this.invited == that.invited && this.pendingMinor == that.pendingMinor && this.earnedMinor == that.earnedMinor && this.rewardMinor == that.rewardMinor && this.ratePercent == that.ratePercent && this.minimumPurchaseMinor == that.minimumPurchaseMinor && this.holdDays == that.holdDays;
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes every value into one array, so the hash covers exactly the fields
        // that equals compares.
        return Objects.hash(this.code, this.invited, this.pendingMinor, this.earnedMinor, this.rewardMinor, this.ratePercent, this.minimumPurchaseMinor, this.holdDays);
    }

    @Override
    public final String toString() {
        return "ReferralSnapshot(code=" + this.code + ", invited=" + this.invited + ", pendingMinor=" + this.pendingMinor + ", earnedMinor=" + this.earnedMinor + ", rewardMinor=" + this.rewardMinor + ", ratePercent=" + this.ratePercent + ", minimumPurchaseMinor=" + this.minimumPurchaseMinor + ", holdDays=" + this.holdDays + ')';
    }
}
