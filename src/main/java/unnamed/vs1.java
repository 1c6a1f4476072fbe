package unnamed;

/**
 * The owner of a suspended wait that AwaitContinuation resumes.
 */
public interface vs1 {
    Object b(p00 continuation);
}
