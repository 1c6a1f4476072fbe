package unnamed;

/** A platform magnifier shown over the text while a selection handle is dragged. */
public interface LoupeController {
    /** Shows the loupe centred on the packed (x, y) float pair, at the packed offset. */
    void show(long packedCenter, long packedOffset);
}
