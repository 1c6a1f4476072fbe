package unnamed;

/** A dynamic composition local of the files (see {@link ProviderKey}). */
public final class ProvidedLocal extends ProviderKey {
    public ProvidedLocal(kotlin.jvm.functions.Function0 defaultValue) {
        super(defaultValue, false);
    }
}
