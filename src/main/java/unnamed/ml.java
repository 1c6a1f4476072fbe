package unnamed;

/**
 * A brush that fills drawn shapes and text.
 */
public interface ml {
}
