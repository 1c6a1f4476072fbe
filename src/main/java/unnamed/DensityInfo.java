package unnamed;

/**
 * A {@link Density} under the name its callers use.
 */
public interface DensityInfo extends Density, DrawHost {
}
