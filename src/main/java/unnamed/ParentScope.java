package unnamed;

/** The owner that a restart scope found in a group table is attached to. */
public interface ParentScope {
}
