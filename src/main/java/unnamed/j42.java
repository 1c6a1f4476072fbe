package unnamed;

/** A state read by the screens (see {@link SnapshotValue}). */
public interface j42 extends tr {
}
