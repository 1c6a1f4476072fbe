/*
 * Wraps a single SourceFlow, fixed at construction, as a ResourceProvider.
 */
package unnamed;

public final class SourceWrapper2 implements ResourceProvider {
    public final SourceFlow source;

    public SourceWrapper2(SourceFlow source) {
        this.source = source;
    }
}
