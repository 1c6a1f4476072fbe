package unnamed;

/**
 * CoroutineScope under another name (see d20).
 */
public interface UiScope extends d20 {
}
