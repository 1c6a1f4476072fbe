package unnamed;

/**
 * The scope a layer's content is drawn in: its draw context (whose owner is this scope) and the
 * params that context reads and writes.
 */
public final class LayerDrawScope {
    public FontCache context;
    public DrawParams params;
}
