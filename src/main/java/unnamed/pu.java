package unnamed;

/**
 * A colour scheme under its short name, as the menus and toolbar read it: q is the colour of
 * content on surfaces, c0 caches the menu items' default colours built from the scheme.
 * {@link ColorScheme} is the one kind there is.
 */
public abstract class pu {
    public final long q;
    public q41 c0;

    pu(long onSurface) {
        this.q = onSurface;
    }
}
