package unnamed;

/** A static composition local of the files (see {@link ProviderKey}). */
public final class TypedKey extends ProviderKey {
    public TypedKey(kotlin.jvm.functions.Function0 defaultValue) {
        super(defaultValue, true);
    }
}
