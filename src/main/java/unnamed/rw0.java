package unnamed;

/** A state read by the screens (see {@link SnapshotValue}). */
public interface rw0 extends j42 {
}
