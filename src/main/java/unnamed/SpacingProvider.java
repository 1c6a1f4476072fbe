package unnamed;

/**
 * An arrangement's fixed gap between children, in dp.
 */
public interface SpacingProvider {
    float spacing();
}
