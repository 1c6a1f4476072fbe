package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The state of an animated value (Compose's AnimationState): its value, velocity vector, the time
 * of the last frame and of the end (Long.MIN_VALUE: none yet) and whether it runs.
 */
public final class FlowProgress {
    public final AppConfig converter;
    public final MutableState valueState;
    public AnimationVector vector;
    public long timeNanos;
    public long finishedTimeNanos;
    public boolean running;

    public FlowProgress(AppConfig converter, Object value, AnimationVector vector, long timeNanos, long finishedTimeNanos, boolean running) {
        this.converter = converter;
        this.valueState = new SnapshotValue(value, SnapshotStateKt.structuralEqualityPolicy());
        this.vector = vector;
        this.timeNanos = timeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.running = running;
    }
}
