package unnamed;

/**
 * A colour filter applied to what a painter draws.
 */
public interface PaintColorFilter {
}
