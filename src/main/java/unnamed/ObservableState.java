package unnamed;

/** A state that the screens read and write (see {@link SnapshotValue}). */
public interface ObservableState extends l81 {
}
