package unnamed;

/** How far around a hit area a pointer still counts as inside it, in pixels. */
public final class ProbeSettings {
    public final float slop;

    public ProbeSettings(float slop) {
        this.slop = slop;
    }

    /** Whether position (x and y floats, packed) lies in area widened by the slop. */
    public boolean contains(long position, HitArea area) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        return x >= area.bounds.left - slop && x < area.bounds.right + slop
                && y >= area.bounds.top - slop && y < area.bounds.bottom + slop;
    }
}
