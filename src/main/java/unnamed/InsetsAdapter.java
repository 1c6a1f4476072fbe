package unnamed;

/**
 * The scope a cached draw is built in: density is the node it builds for (its size, density and
 * layout direction), layer what the build made, null until it has run.
 */
public final class InsetsAdapter implements DensityScale {
    public OnDrawCache density;
    public DrawResult layer;

    @Override
    public float getDensity() {
        return density.getDensity().getDensity();
    }

    @Override
    public float getFontScale() {
        return density.getDensity().getFontScale();
    }

    /** The draw that block makes: it draws with the node's content (see Listener kind 5). */
    public DrawResult createLayer(SuspendFunction1 block) {
        return new DrawResult(block);
    }
}
