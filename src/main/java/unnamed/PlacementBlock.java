package unnamed;

/**
 * The placement step a measure hands to layout. Kind 5 puts its one child at the parent's
 * origin; the other kinds (a layout with no child to place) place nothing.
 */
public final class PlacementBlock {
    public final PlacedChild child;
    public final int kind;

    public PlacementBlock(PlacedChild child, int kind) {
        this.child = child;
        this.kind = kind;
    }

    public PlacementBlock(int kind) {
        this(null, kind);
    }

    public void place() {
        if (this.kind == 5) {
            this.child.placeAt(0, 0);
        }
    }
}
