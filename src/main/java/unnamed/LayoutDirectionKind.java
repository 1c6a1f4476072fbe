package unnamed;

/**
 * A layout direction under the name the text field holds it by; {@link LayoutDirection} is the
 * one kind there is.
 */
public interface LayoutDirectionKind {
    LayoutDirectionKind Ltr = LayoutDirection.Ltr;
}
