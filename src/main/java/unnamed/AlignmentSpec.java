package unnamed;

/**
 * How a layout lines its children up across its main axis.
 */
public interface AlignmentSpec {
}
