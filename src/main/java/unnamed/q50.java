package unnamed;

/**
 * The ripple node of a control: the interactions it shows, whether it is clipped to the
 * control's bounds, its radius (dp) and where its colour comes from.
 */
public final class q50 extends l50 {
    public final yr0 interactionSource;
    public final boolean bounded;
    public final float radius;
    public final p50 color;

    public q50(yr0 interactionSource, boolean bounded, float radius, p50 color) {
        this.interactionSource = interactionSource;
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }
}
