package unnamed;

/** An endpoint a probe reports; IndexedItem pairs it with its position. */
public final class ProbeEndpoint {
}
