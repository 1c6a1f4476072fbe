package unnamed;

/** A content offset in dp (x, y); rtlAware mirrors x in right-to-left layouts. */
public final class ScrollState {
    public final float offsetX;
    public final float offsetY;
    public final boolean rtlAware;

    public ScrollState(float offsetX, float offsetY, boolean rtlAware) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.rtlAware = rtlAware;
    }
}
