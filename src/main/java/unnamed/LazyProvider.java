/*
 * Holds a provider built by passing a ProviderInitializer for the given int to Lazies.lazy.
 */
package unnamed;

public final class LazyProvider implements ProviderSource {
    public final LazyValue provider;

    public LazyProvider(int value) {
        this.provider = Lazies.lazy(new ProviderInitializer(value));
    }
}
