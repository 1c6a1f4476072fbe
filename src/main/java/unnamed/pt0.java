package unnamed;

/** Marker type with no members; {@link Marker} adds itself on top of it. */
public interface pt0 {
}
