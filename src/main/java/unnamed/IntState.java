package unnamed;

/** An int state: the real {@code IntState}, as the scroll position keeps its index and offset. */
public interface IntState extends androidx.compose.runtime.IntState {
}
