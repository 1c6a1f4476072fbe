package unnamed;

/** Values by int key (node ids): the ordered members of each traversal group. */
public final class LinkMap extends java.util.HashMap {
}
