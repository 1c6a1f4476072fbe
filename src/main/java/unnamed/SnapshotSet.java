package unnamed;

/** The set of states changed by an applied snapshot, as given to its observers. */
public interface SnapshotSet {
}
