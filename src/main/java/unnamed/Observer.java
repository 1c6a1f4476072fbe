package unnamed;

/** One who observes states and is invalidated when they change. */
public interface Observer {
}
