package unnamed;

/** The brush a shape is painted with: its colour (ARGB). */
public interface DrawScope {
    int getColor();
}
