package unnamed;

/** Where a composition local's value comes from when none is provided. */
public interface ValueDelegate {
}
