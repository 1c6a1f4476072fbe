package unnamed;

/** The rectangle a pointer press is tested against. */
public final class HitArea {
    public final Bounds bounds;

    public HitArea(Bounds bounds) {
        this.bounds = bounds;
    }
}
