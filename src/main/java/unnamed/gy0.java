package unnamed;

/** A text field's state as its selection manager holds it: c gives its layout coordinates, or null. */
public interface gy0 {
    su0 c();
}
