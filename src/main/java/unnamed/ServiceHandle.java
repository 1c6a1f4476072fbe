package unnamed;

/** The service side of a ServicePair, the other side being its key. */
public interface ServiceHandle {
}
