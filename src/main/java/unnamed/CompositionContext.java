package unnamed;

/** A reference to a point of the composition, under which a subcomposition runs (the real one in {@link #real}). */
public final class CompositionContext {
    public final androidx.compose.runtime.CompositionContext real;

    CompositionContext(androidx.compose.runtime.CompositionContext real) {
        this.real = real;
    }
}
