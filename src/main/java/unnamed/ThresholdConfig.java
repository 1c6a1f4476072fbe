package unnamed;

/** The view configuration (touch slop and the like) that handwriting gestures are judged by. */
public interface ThresholdConfig {
}
