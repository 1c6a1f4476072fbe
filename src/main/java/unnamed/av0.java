package unnamed;

/** The node of a layout modifier: Y is the block that measures and places its one child. */
public final class av0 extends m51 {
    public vi0 Y;
}
