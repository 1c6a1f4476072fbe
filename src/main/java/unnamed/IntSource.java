package unnamed;

/** A camera setting source that gives one int setting. */
public interface IntSource {
    int getInt();
}
