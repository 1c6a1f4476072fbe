package unnamed;

/**
 * CoroutineScope under another name (see d20).
 */
public interface LaunchScope extends d20 {
}
