package unnamed;

/** The node a tracked pointer gesture is delivered to. */
public interface PointerTarget {
    /** Its size: width in the high 32 bits, height in the low. */
    long getPackedSize();
}
