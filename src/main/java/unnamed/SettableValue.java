package unnamed;

/** A state that the screens read and write (see {@link SnapshotValue}). */
public interface SettableValue extends ObservableState {
}
