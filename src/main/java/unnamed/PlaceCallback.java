/*
 * Computes the placeable's offset as the stored offsets minus its K and L, passes that offset with
 * the layout direction to owner.Z, and places the placeable at the a field of the returned nr0.
 */
package unnamed;

public final class PlaceCallback implements gi0 {
    public final vw2 owner;
    public final int offsetX;
    public final ri1 placeable;
    public final int offsetY;
    public final k41 layoutDirectionProvider;

    public PlaceCallback(vw2 owner, int offsetX, ri1 placeable, int offsetY, k41 layoutDirectionProvider) {
        this.owner = owner;
        this.offsetX = offsetX;
        this.placeable = placeable;
        this.offsetY = offsetY;
        this.layoutDirectionProvider = layoutDirectionProvider;
    }

    @Override
    public final Object f(Object value) {
        qi1 scope = (qi1) value;
        ui0 measureFunction = this.owner.Z;

        ri1 placeable = this.placeable;

        // For example, offsetX 10 and K 4 give dx 6; negative values survive packing, because the
        // low half is masked.
        int dx = this.offsetX - placeable.K;
        int dy = this.offsetY - placeable.L;

        // Packs dx into the high and dy into the low 32 bits.
        long offset = ((long) dx << 32) | (dy & 0xFFFFFFFFL);

        nr0 size = (nr0) measureFunction.e(new ur0(offset), this.layoutDirectionProvider.getLayoutDirection());

        qi1.i(scope, this.placeable, size.a);

        return kotlin.Unit.INSTANCE;
    }
}
