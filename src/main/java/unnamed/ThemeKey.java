package unnamed;

/** A static composition local of the files (see {@link ProviderKey}). */
public final class ThemeKey extends ProviderKey {
    public ThemeKey(kotlin.jvm.functions.Function0 defaultValue) {
        super(defaultValue, true);
    }
}
