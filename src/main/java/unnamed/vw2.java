package unnamed;

/**
 * The node of a wrap-content modifier: Z takes the room left around the child (a packed size)
 * and the layout direction, and gives the child's offset (nr0).
 */
public final class vw2 extends m51 {
    public ui0 Z;
}
