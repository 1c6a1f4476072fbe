package unnamed;

/**
 * Insets on the four sides of a window, in pixels at a density and layout direction. INSTANCE is
 * the empty modifier (chaining it adds nothing), which the chain code compares steps with.
 */
public interface Identity {
    ChainableStep INSTANCE = EmptyModifier.INSTANCE;

    int getLeft(DensityScope density, LayoutDirection direction);

    int getTop(DensityScope density);

    int getRight(DensityScope density, LayoutDirection direction);

    int getBottom(DensityScope density);
}
