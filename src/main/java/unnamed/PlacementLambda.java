package unnamed;

/** Places a child at the layout's origin. */
public final class PlacementLambda implements gi0 {
    public final Placeable placeable;

    public PlacementLambda(Placeable placeable, int kind) {
        this.placeable = placeable;
    }

    @Override
    public Object f(Object scope) {
        placeable.placeAt(0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
