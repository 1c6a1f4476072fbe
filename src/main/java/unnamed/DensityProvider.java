package unnamed;

/**
 * A {@link Density} under the name its callers use.
 */
public interface DensityProvider extends Density {
    /** The density, under the name some callers use. */
    default float value() {
        return getDensity();
    }
}
