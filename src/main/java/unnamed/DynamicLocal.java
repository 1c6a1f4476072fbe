package unnamed;

/** A dynamic composition local of the files (see {@link ProviderKey}). */
public final class DynamicLocal extends ProviderKey {
    public DynamicLocal(kotlin.jvm.functions.Function0 defaultValue) {
        super(defaultValue, false);
    }
}
