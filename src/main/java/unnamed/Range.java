package unnamed;

/** A group of a composition's slot table, which iterates over its child groups. */
public interface Range {
}
