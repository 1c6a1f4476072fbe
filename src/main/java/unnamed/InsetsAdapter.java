package unnamed;

/**
 * The scope a cached draw is built in: density is the node it builds for (its size, density and
 * layout direction), layer what the build made, null until it has run.
 */
public final class InsetsAdapter {
    public OnDrawCache density;
    public DrawResult layer;
}
