package unnamed;

/** State kept across a field's cursor moves: the x the cursor keeps on vertical moves (null if none). */
public final class CompositionState {
    public Float pending;
}
