package unnamed;

/** Told of each endpoint that a probe reports (NoOpListener ignores them). */
public interface ProbeCallback {
    void onEndpoint(ProbeEndpoint endpoint);
}
