package unnamed;

/** Where a text handle points: a packed offset in the text's layout. */
public interface wb1 {
    long a();
}
