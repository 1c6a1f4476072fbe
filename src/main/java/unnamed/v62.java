package unnamed;

/** A value that a timed entry (gh) records. */
public interface v62 {
}
