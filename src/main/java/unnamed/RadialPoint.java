/*
 * Adds a radius, the third constructor value, to what br1 stores.
 */
package unnamed;

public final class RadialPoint extends br1 {

	public final float radius;

	public RadialPoint(final float f, final float f2, final float f3) {
		super(f, f2);
		radius = f3;
	}
}
