package unnamed;

/**
 * How a layout spaces its children along its main axis.
 */
public interface ArrangementSpec {
}
