package unnamed;

/** A task that a group runs while it is registered in the group's events. */
public interface TaskEvent {
}
