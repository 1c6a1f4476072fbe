package unnamed;

/**
 * The default origin of a layer's scale and rotation: its centre, as a packed fraction pair
 * (x in the high 32 bits, y in the low).
 */
public final class TransformDefaults {
    public static final long origin = Offset.pack(0.5f, 0.5f);
}
