package unnamed;

/**
 * Places children down a column: fills outPositions from the children's sizes within totalSize.
 */
public interface VerticalPlacement {
    void arrange(int totalSize, DensityScope density, int[] sizes, int[] outPositions);
}
