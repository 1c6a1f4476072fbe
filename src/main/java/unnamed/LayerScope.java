package unnamed;

/**
 * The scope a graphics layer block sets the layer's properties in.
 */
public interface LayerScope {
    void setAlpha(float alpha);
}
