package unnamed;

/** The brush a shape is painted with. */
public interface DrawScope {
}
