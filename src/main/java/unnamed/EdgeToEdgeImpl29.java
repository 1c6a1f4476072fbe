package unnamed;

/**
 * Edge-to-edge from API 29, laid out as from API 28.
 */
public class EdgeToEdgeImpl29 extends EdgeToEdgeImpl28 {
}
