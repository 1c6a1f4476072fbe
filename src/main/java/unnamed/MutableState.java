package unnamed;

/**
 * A state that the screens also write (the real snapshot state in {@link SnapshotValue}). The
 * state names form one line, each seen as the one before it, as the files pass them on.
 */
public interface MutableState extends SettingEntry {
    void setValue(Object value);
}
