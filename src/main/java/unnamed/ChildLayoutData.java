package unnamed;

/**
 * Data a row or column child carries to its parent's measure policy: how it lines up across the
 * main axis.
 */
public final class ChildLayoutData {
    public CrossAxisRule crossAxis;
}
