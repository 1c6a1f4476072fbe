package unnamed;

/**
 * The optional wallet fetch's result, kept on the dashboard as its wallet.
 */
public interface ExtraProfileInfo extends SubscriptionState {
}
