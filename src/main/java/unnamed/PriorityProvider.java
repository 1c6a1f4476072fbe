package unnamed;

/**
 * Has a priority among others of its kind; higher goes first.
 */
public interface PriorityProvider {
    int getPriority();
}
