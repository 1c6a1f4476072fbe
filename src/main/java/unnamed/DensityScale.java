package unnamed;

/**
 * A {@link Density} under the name its callers use.
 */
public interface DensityScale extends Density {
}
