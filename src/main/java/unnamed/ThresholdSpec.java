package unnamed;

/** A hover that has entered: an interaction an elevation animates into and out of. */
public final class ThresholdSpec implements TransitionSpec {
}
