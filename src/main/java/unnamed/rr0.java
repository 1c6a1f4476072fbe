package unnamed;

/** A rectangle in whole pixels as the dropdown's positioning reads it: a gives its top-left corner, packed. */
public interface rr0 {
    long a();

    int getLeft();

    int getTop();

    int getWidth();

    int getHeight();
}
