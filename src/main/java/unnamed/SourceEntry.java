package unnamed;

/** A source that a mediating value observes (SourceWrapper is one). */
public abstract class SourceEntry {
}
