/*
 * Immutable keyboard configuration value holding single-line mode, capitalization, auto-correct,
 * keyboard type, IME action and hint locales, with DEFAULT as the shared baseline. equals compares
 * all six fields and hashCode mixes the same six, so equal instances hash alike. toString renders
 * the int options through formatter helpers and always prints platformImeOptions=null.
 */
package unnamed;

public final class ImeOptions {
    public static final ImeOptions DEFAULT;
    public final boolean autoCorrect;

    public final int capitalization;
    public final u01 hintLocales;
    public final int imeAction;
    public final int keyboardType;
    public final boolean singleLine;

    static {
        u01 locales = u01.M;
        // DEFAULT is not single-line, uses capitalization 0, has auto-correct on, keyboard type 1,
        // IME action 1 and the u01.M locales.
        DEFAULT = new ImeOptions(false, 0, true, 1, 1, locales);
    }

    public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, u01 hintLocales) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.hintLocales = hintLocales;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Booleans and ints are checked first. hintLocales is compared last with
        // Intrinsics.areEqual, which also accepts two nulls.
        if (!(obj instanceof ImeOptions) || this.singleLine != ((ImeOptions) obj).singleLine) {
            return false;
        }
        if (this.capitalization != ((ImeOptions) obj).capitalization || this.autoCorrect != ((ImeOptions) obj).autoCorrect) {
            return false;
        }
        if (this.keyboardType != ((ImeOptions) obj).keyboardType) {
            return false;
        }
        int i2 = ((ImeOptions) obj).imeAction;
        if (this.imeAction != i2) {
            return false;
        }
        return Intrinsics.areEqual(this.hintLocales, ((ImeOptions) obj).hintLocales);
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.singleLine) * 31;
        int c = ResourceUtils.mixBoolean(MathOps.mixInt(this.capitalization, hashCode, 31), 31, this.autoCorrect);
        int e2 = MathOps.mixInt(this.keyboardType, c, 31);
        // 961 also folds in the always-null platformImeOptions
        int e3 = MathOps.mixInt(this.imeAction, e2, 961);
        // Reads hintLocales.K directly, so hintLocales must be non-null for hashCode, even though
        // equals would accept null.
        return this.hintLocales.K.hashCode() + e3;
    }

    @Override
    public final String toString() {
        // Capitalization, keyboard type and IME action are printed through gu0.a, iu0.a and uo0.a
        // rather than as raw ints.
        return "ImeOptions(singleLine=" + this.singleLine + ", capitalization=" + gu0.a(this.capitalization) + ", autoCorrect=" + this.autoCorrect + ", keyboardType=" + iu0.a(this.keyboardType) + ", imeAction=" + uo0.a(this.imeAction) + ", platformImeOptions=null, hintLocales=" + ((Object) this.hintLocales) + ')';
    }
}
