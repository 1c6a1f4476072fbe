package unnamed;

/** Takes note of each change it is given. */
public interface ChangeRecorder {
    void record(Object change);
}
