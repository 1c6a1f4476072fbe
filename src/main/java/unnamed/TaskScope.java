package unnamed;

/**
 * CoroutineScope under another name (see d20).
 */
public interface TaskScope extends d20 {
}
