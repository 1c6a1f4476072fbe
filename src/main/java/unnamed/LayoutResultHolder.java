package unnamed;

/** A text field's last layout with the coordinates it was placed at (null until placed). */
public final class LayoutResultHolder {
    public final TextLayoutResult value;
    public final NodeCoordinates coordinates;

    public LayoutResultHolder(TextLayoutResult value, NodeCoordinates coordinates) {
        this.value = value;
        this.coordinates = coordinates;
    }
}
