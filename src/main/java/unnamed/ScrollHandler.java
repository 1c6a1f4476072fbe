package unnamed;

/**
 * The scroll that a nested scroll node's owner drives: its target, and deltas turned between
 * packed offsets and floats along its axis (orient: in its direction).
 */
public interface ScrollHandler {
    DragState getTarget();

    float orient(float delta);

    float project(long offset);

    long toPacked(float delta);
}
