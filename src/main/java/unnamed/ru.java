package unnamed;

/**
 * The colour scheme under a short holder name: a is the local holding the scheme in force, c a
 * scheme's colour for a role, d that colour in the current scheme.
 */
public final class ru {
    public static final StaticLocal a = PaletteLocals.localPalette;

    public static long c(pu scheme, ColorToken token) {
        return PaletteLocals.colorOf((ColorScheme) scheme, token);
    }

    public static long d(ColorToken token, Object composer) {
        return c((pu) ComposerAdapter.of(composer).consume(a), token);
    }
}
