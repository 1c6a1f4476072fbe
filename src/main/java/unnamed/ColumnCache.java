package unnamed;

/** The x position (a Float) a run of vertical cursor moves keeps to; null until the first such move. */
public final class ColumnCache {
    public Object value;
}
