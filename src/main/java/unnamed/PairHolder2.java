/*
 * Immutable pair of a ValuePart and a CameraCallbackSink, both stored as given.
 */
package unnamed;

public final class PairHolder2 {
    public final ValuePart first;
    public final CameraCallbackSink second;

    public PairHolder2(ValuePart first, CameraCallbackSink second) {
        super();
        this.first = first;
        this.second = second;
    }
}
