package unnamed;

/** A state read by the screens (see {@link SnapshotValue}). */
public interface SettingEntry extends rw0 {
}
