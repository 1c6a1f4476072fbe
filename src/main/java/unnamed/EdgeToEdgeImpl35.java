package unnamed;

/**
 * Edge-to-edge from API 35, where the system already draws every window edge to edge.
 */
public final class EdgeToEdgeImpl35 extends EdgeToEdgeImpl30 {
}
