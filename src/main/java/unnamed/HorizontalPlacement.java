package unnamed;

/**
 * Places children along a row: fills outPositions from the children's sizes within totalSize,
 * following the layout direction.
 */
public interface HorizontalPlacement {
    void arrange(DensityScope density, int totalSize, int[] sizes, LayoutDirectionKind layoutDirection, int[] outPositions);
}
