package unnamed;

/**
 * A text field's selection manager: d is the field's state, and l gives the position of the
 * start (true) or end selection handle as a packed offset.
 */
public abstract class ac2 {
    public gy0 d;

    public abstract long l(boolean isStartHandle);
}
