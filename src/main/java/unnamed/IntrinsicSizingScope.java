package unnamed;

/**
 * The scope an intrinsic size query runs in.
 */
public interface IntrinsicSizingScope extends SizingScope {
}
