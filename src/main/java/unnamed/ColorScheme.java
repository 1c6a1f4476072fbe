package unnamed;

/**
 * A material colour scheme: one packed colour per role of {@link ColorToken}, in that order.
 * baseColor is the surface colour and tintColor the surface tint, as surfaces read them;
 * navItemColors caches the navigation items' default colours built from this scheme.
 */
public final class ColorScheme extends pu {
    final long[] colors;
    public final long baseColor;
    public final long tintColor;
    public NavItemColors navItemColors;

    public ColorScheme(long... colors) {
        super(colors[ColorToken.OnSurface.ordinal()]);
        this.colors = colors;
        this.baseColor = colors[ColorToken.Surface.ordinal()];
        this.tintColor = colors[ColorToken.SurfaceTint.ordinal()];
    }
}
