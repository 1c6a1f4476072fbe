package unnamed;

/** The scope a surface hands to its content lambda. */
public interface SurfaceShape {
}
