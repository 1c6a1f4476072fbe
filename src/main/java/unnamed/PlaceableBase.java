package unnamed;

/**
 * A placeable that can be placed again only to find where its alignment lines fall
 * (isPlacingForAlignment is set while it is).
 */
public abstract class PlaceableBase extends Placeable {
    public boolean isPlacingForAlignment;
}
