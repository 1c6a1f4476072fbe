package unnamed;

/** A request a collector holds while it runs. */
public interface ClientRequest {
}
