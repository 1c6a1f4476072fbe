package unnamed;

/**
 * A {@link Density} under the name its callers use.
 */
public interface DensityProvider extends Density {
}
