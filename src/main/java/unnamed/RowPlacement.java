package unnamed;

/** Places a child offset by offset pixels along x (axis 1) or y (axis 0). */
public final class RowPlacement implements gi0 {
    public final int offset;
    public final int axis;
    public final Placeable placeable;

    public RowPlacement(int offset, int axis, Placeable placeable) {
        this.offset = offset;
        this.axis = axis;
        this.placeable = placeable;
    }

    @Override
    public Object f(Object scope) {
        placeable.placeAt(axis == 1 ? offset : 0, axis == 0 ? offset : 0);
        return kotlin.Unit.INSTANCE;
    }
}
