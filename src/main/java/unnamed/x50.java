package unnamed;

/**
 * A {@link Density} whose short-named R rounds dp to whole pixels.
 */
public interface x50 extends Density {
    default int R(float dp) {
        return roundToPx(dp);
    }
}
