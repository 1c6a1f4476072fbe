package unnamed;

/** A state that the screens also write (the real snapshot state in {@link SnapshotValue}). */
public interface MutableState extends State, SettingEntry {
    void setValue(Object value);
}
