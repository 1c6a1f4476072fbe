package unnamed;

/** The interface's key pair, held by its private key. */
public final class KeyProvider {
    public final WgKey value;

    public KeyProvider(WgKey value) {
        this.value = value;
    }
}
