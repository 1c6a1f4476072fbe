package unnamed;

/** The scope a scroll runs in: a scrolls by a delta in pixels and returns how much was consumed. */
public interface yu1 {
    float a(float delta);
}
