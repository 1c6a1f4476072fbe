package unnamed;

/** A static composition local of the files (see {@link ProviderKey}). */
public final class StaticLocal extends ProviderKey {
    public StaticLocal(kotlin.jvm.functions.Function0 defaultValue) {
        super(defaultValue, true);
    }
}
