package unnamed;

/**
 * What a nested scroll node hands its dispatcher: the node while attached (context), the ancestor
 * it keeps after detaching (dispatcher), the function that finds the nested coroutine scope
 * (state) and the node's own scope (store).
 */
public final class ScrollDispatcher {
    public Object context;
    public Object dispatcher;
    public Object state;
    public Object store;
}
