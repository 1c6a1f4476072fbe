package unnamed;

/** A task of a group that is made only when it is first needed. */
public interface TaskItem {
}
