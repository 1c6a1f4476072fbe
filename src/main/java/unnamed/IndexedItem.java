/*
 * Pairs a ProbeEndpoint with an int index; both are fixed at construction.
 */
package unnamed;

public final class IndexedItem {
    public IndexedItem(int index, ProbeEndpoint endpoint) {
        this.index = index;
        this.endpoint = endpoint;
    }

    public final int index;
    public final ProbeEndpoint endpoint;
}
