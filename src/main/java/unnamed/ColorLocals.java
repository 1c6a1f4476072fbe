package unnamed;

/**
 * The colour scheme in force, whether surfaces tint themselves by elevation (on by default), and
 * the content colour that goes on a background colour of the scheme.
 */
public final class ColorLocals {
    public static final StaticLocal colors = PaletteLocals.localPalette;
    public static final StaticLocal overlayEnabled = new StaticLocal((kotlin.jvm.functions.Function0) () -> Boolean.TRUE);

    private static final ColorToken[][] ON = {
        {ColorToken.Primary, ColorToken.OnPrimary},
        {ColorToken.Secondary, ColorToken.OnSecondary},
        {ColorToken.Tertiary, ColorToken.OnTertiary},
        {ColorToken.Background, ColorToken.OnBackground},
        {ColorToken.Error, ColorToken.OnError},
        {ColorToken.PrimaryContainer, ColorToken.OnPrimaryContainer},
        {ColorToken.SecondaryContainer, ColorToken.OnSecondaryContainer},
        {ColorToken.TertiaryContainer, ColorToken.OnTertiaryContainer},
        {ColorToken.ErrorContainer, ColorToken.OnErrorContainer},
        {ColorToken.InverseSurface, ColorToken.InverseOnSurface},
        {ColorToken.Surface, ColorToken.OnSurface},
        {ColorToken.SurfaceVariant, ColorToken.OnSurfaceVariant},
        {ColorToken.SurfaceBright, ColorToken.OnSurface},
        {ColorToken.SurfaceContainer, ColorToken.OnSurface},
        {ColorToken.SurfaceContainerHigh, ColorToken.OnSurface},
        {ColorToken.SurfaceContainerHighest, ColorToken.OnSurface},
        {ColorToken.SurfaceContainerLow, ColorToken.OnSurface},
        {ColorToken.SurfaceContainerLowest, ColorToken.OnSurface},
    };

    /** The scheme's colour for content on background, or the unspecified colour if background is none of its backgrounds. */
    public static long contentColorFor(long background, Object composer) {
        ColorScheme scheme = (ColorScheme) ComposerAdapter.of(composer).readLocal(colors);
        for (ColorToken[] pair : ON) {
            if (PaletteLocals.colorOf(scheme, pair[0]) == background) {
                return PaletteLocals.colorOf(scheme, pair[1]);
            }
        }
        return ColorValue.FALLBACK;
    }
}
