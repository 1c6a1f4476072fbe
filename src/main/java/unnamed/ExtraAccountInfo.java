package unnamed;

/**
 * The optional referral fetch's result, kept on the dashboard as its referrals.
 */
public interface ExtraAccountInfo extends PaymentState {
}
