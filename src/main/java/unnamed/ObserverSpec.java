package unnamed;

/** What an observer is registered for; the registering function makes the observer from it. */
public interface ObserverSpec {
}
