package unnamed;

/**
 * A layout direction under the name the drawing code holds it by; {@link LayoutDirection} is the
 * one kind there is.
 */
public interface tu0 {
}
