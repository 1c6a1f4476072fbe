package unnamed;

/** A state that the screens read and write (see {@link SnapshotValue}). */
public interface StateValue extends SettableValue {
    /** A connection request with its defaults filled in (SettingsResolver), as ConnectionStateCoroutine reads it. */
    static ProfileSettings resolve(ProfileSettings request) {
        return SettingsResolver.resolve(request);
    }
}
