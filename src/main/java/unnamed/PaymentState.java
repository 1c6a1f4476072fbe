package unnamed;

/**
 * The dashboard's referral part (a {@link ReferralSnapshot} through {@link ExtraAccountInfo}).
 */
public interface PaymentState {
}
