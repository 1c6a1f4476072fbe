/*
 * Keeps a scope and a store. Construction calls store.l, then reads two booleans through store.d,
 * fp.e and fp.f, each defaulting to false, and discards both values.
 */
package unnamed;

public final class SettingsInitializer extends ai0 {
    public final up scope;
    public final hp store;

    public SettingsInitializer(up scope, hp store) {
        super(scope);
        this.scope = scope;
        this.store = store;
        store.l();
        qg themeKey = fp.e;
        Boolean defaultTheme = Boolean.FALSE;
        ((Boolean) store.d(themeKey, defaultTheme)).booleanValue();
        ((Boolean) store.d(fp.f, defaultTheme)).booleanValue();
    }

    @Override
    public final up g() {
        return this.scope;
    }
}
