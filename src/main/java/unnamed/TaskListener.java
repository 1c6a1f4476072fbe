package unnamed;

/**
 * Hears when a task starts, completes or fails.
 */
public interface TaskListener {
    void onStart();

    void onComplete();

    void onFailure();
}
