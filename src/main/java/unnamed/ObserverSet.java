package unnamed;

/** Which observers read which states, those invalidated, and the changes waiting to be sent. */
public final class ObserverSet {
    public final MutableLookup observersByKey = new MutableLookup();
    public final Node invalidated = new Node();
    public final java.util.ArrayList pendingChanges = new java.util.ArrayList();
}
