package unnamed;

/** What a collected value updates. */
public interface UpdateTarget {
    void update(Object value);
}
