package unnamed;

/** What a measure returns: the measured width and height, and the step that places the children. */
public interface MeasureOutcome {
    int getWidth();

    int getHeight();

    void placeChildren();
}
