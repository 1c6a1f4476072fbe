package unnamed;

/**
 * A modifier node that gives its layout child data for the parent's measure policy, building on
 * what the nodes after it gave (null when none did).
 */
public interface ParentDataNode {
    Object buildNode(Object parentData);
}
