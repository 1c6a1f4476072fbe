package unnamed;

/** The selection that was in place before the one being built. */
public interface Timeline {
}
