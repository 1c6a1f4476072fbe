package unnamed;

/**
 * The dashboard's wallet part (a {@link WalletSnapshot} through {@link ExtraProfileInfo}).
 */
public interface SubscriptionState {
}
