package unnamed;

/** What a probe run shares: the callback that gets each target with its result. */
public interface ProbeContext {
    Object getCallback();
}
