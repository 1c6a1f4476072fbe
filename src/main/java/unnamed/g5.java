package unnamed;

/**
 * An alignment, as a size change holds it: where the content sits while its size animates.
 */
public interface g5 {
}
