package unnamed;

/** A modifier node told when the density (onDensityChanged) or the layout direction (onRemeasure) it lays out in changes. */
public interface DensityAwareRole {
    void onDensityChanged();

    void onRemeasure();
}
