package unnamed;

/**
 * A typeface resolved for a family, weight, style and synthesis: Compose's resolver state, whose
 * value changes once a font that loads asynchronously is ready.
 */
public interface ResolvedFont extends androidx.compose.runtime.State<Object> {
}
