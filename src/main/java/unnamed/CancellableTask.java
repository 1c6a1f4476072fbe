package unnamed;

/** A running task that can be cancelled with a reason: the kotlinx {@link kotlinx.coroutines.Job}. */
public interface CancellableTask extends kotlinx.coroutines.Job {
}
