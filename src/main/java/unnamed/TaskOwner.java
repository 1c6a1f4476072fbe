package unnamed;

/**
 * The owner of a task, told when the task is finished.
 */
public interface TaskOwner {
    void finish();
}
