package unnamed;

/**
 * The nodes a hit test found.
 */
public interface HitResult {
}
