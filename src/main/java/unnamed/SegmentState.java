package unnamed;

/** The state of a text segment, as a text prefetch's update hands it in. */
public interface SegmentState {
}
