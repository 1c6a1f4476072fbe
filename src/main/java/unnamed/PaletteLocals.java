package unnamed;

/**
 * The colour scheme in force (by default material's baseline light scheme) and its colour per
 * role.
 */
public final class PaletteLocals {
    public static final StaticLocal localPalette = new StaticLocal((kotlin.jvm.functions.Function0) LightColorTokens::scheme);

    public static long colorOf(ColorScheme scheme, ColorToken token) {
        return scheme.colors[token.ordinal()];
    }
}
