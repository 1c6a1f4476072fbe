package unnamed;

/**
 * What the account screen still has to hand to the system: a payment page to open and a
 * subscription link to copy.
 */
public final class AccountUiState {
    public final String pendingUrl;
    public final CopyRequest pendingCopy;

    public AccountUiState(String pendingUrl, CopyRequest pendingCopy) {
        this.pendingUrl = pendingUrl;
        this.pendingCopy = pendingCopy;
    }
}
