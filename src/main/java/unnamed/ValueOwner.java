package unnamed;

/** What runs a set of animated values and owns each of them. */
public interface ValueOwner {
}
