package unnamed;

/** A measured child as a wrap-content layout reads it: its width (K) and height (L). */
public abstract class ri1 {
    public int K;
    public int L;

    /** Puts the child at x, y within its parent. */
    public abstract void placeAt(int x, int y);
}
