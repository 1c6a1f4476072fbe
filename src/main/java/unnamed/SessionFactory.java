/*
 * A single-method factory that builds an AppHelpers from a size given as a long, a layout
 * direction and a density.
 */
package unnamed;

public interface SessionFactory {
    AppHelpers create(long size, LayoutDirection layoutDirection, DensityScale density);
}
