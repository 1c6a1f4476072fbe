package unnamed;

/** Holds the pixels a scroll step consumed (K), written from inside the scroll. */
public final class wo1 {
    public float K;
}
