package unnamed;

/** The companion of {@link ListParser}, read before a parse. */
public final class zo1 {
    zo1() {
    }
}
