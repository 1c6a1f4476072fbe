package unnamed;

/** A dynamic composition local of the files (see {@link ProviderKey}). */
public final class dy extends ProviderKey {
    public dy(kotlin.jvm.functions.Function0 defaultValue) {
        super(defaultValue, false);
    }

    // Navigation items
    public LocalValue create(Object value) {
        return provides(value);
    }
}
