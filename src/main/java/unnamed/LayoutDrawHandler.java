package unnamed;

/**
 * A modifier node that draws around its layout's content.
 */
public interface LayoutDrawHandler {
}
