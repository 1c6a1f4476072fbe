/*
 * Immutable value holding one dashboard's data: an account token, a device state, three lists and
 * two trailing states that may be null. copy derives a new dashboard from an existing one. It
 * always replaces the device state, replaces the devices and payments lists unless mask bits keep
 * them, and carries the other four fields over unchanged. equals, hashCode and toString cover all
 * seven fields in declaration order.
 */
package unnamed;

import java.util.List;

public final class AccountDashboard {
    public final SessionToken2 account;
    public final DeviceState subscription;
    public final List devices;
    public final List payments;
    public final List plans;
    public final SubscriptionState wallet;
    public final PaymentState referrals;

    public AccountDashboard(SessionToken2 account, DeviceState subscription, List devices, List payments, List plans, SubscriptionState wallet, PaymentState referrals) {
        this.account = account;
        this.subscription = subscription;
        this.devices = devices;
        this.payments = payments;
        this.plans = plans;
        this.wallet = wallet;
        this.referrals = referrals;
    }

    // Mask bit 4 keeps the current devices and bit 8 the current payments.
    public static AccountDashboard copy(AccountDashboard dashboard, DeviceState subscription, List devices, List payments, int mask) {
        SessionToken2 account = dashboard.account;
        // With bit 4 set (mask 4 or 12) the dashboard's devices are kept and the devices argument
        // is ignored. With mask 0 or 8 the argument replaces them, even when it is null.
        List newDevices = (mask & 4) != 0 ? dashboard.devices : devices;
        List newPayments = (mask & 8) != 0 ? dashboard.payments : payments;
        List plans = dashboard.plans;
        SubscriptionState wallet = dashboard.wallet;
        PaymentState referrals = dashboard.referrals;
        // account, plans, wallet and referrals are always taken from the source dashboard,
        // whatever the mask.
        return new AccountDashboard(account, subscription, newDevices, newPayments, plans, wallet, referrals);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountDashboard)) {
            return false;
        }
        AccountDashboard that = (AccountDashboard) other;
        // account, subscription and plans are dereferenced directly, so they must be non-null. The
        // other four fields are compared through BuildOps.areEqual.
        return this.account.equals(that.account) && this.subscription.equals(that.subscription) && BuildOps.areEqual(this.devices, that.devices) && BuildOps.areEqual(this.payments, that.payments) && this.plans.equals(that.plans) && BuildOps.areEqual(this.wallet, that.wallet) && BuildOps.areEqual(this.referrals, that.referrals);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in declaration order with factor 31. wallet and referrals
        // contribute 0 when null, and referrals is added last without a further multiply.
        int hash = this.account.hashCode() * 31;
        int hash2 = (this.subscription.hashCode() + hash) * 31;
        int hash3 = ResourceUtils.hashList(this.devices, hash2, 31);
        int hash4 = ResourceUtils.hashList(this.payments, hash3, 31);
        int hash5 = ResourceUtils.hashList(this.plans, hash4, 31);
        SubscriptionState wallet = this.wallet;
        int hash6 = (hash5 + (wallet == null ? 0 : wallet.hashCode())) * 31;
        PaymentState referrals = this.referrals;
        return hash6 + (referrals != null ? referrals.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AccountDashboard(account=" + this.account + ", subscription=" + this.subscription + ", devices=" + this.devices + ", payments=" + this.payments + ", plans=" + this.plans + ", wallet=" + this.wallet + ", referrals=" + this.referrals + ')';
    }
}
