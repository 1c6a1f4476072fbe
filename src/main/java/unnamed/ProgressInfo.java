package unnamed;

/**
 * Details reported with a progress position.
 */
public interface ProgressInfo {
}
