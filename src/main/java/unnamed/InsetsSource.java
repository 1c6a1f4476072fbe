package unnamed;

/**
 * Insets on the four sides of a window, in pixels at a density and layout direction.
 */
public interface InsetsSource {
    int getLeft(DensityScope density, LayoutDirection direction);

    int getTop(DensityScope density);

    int getRight(DensityScope density, LayoutDirection direction);

    int getBottom(DensityScope density);
}
