/*
 * Callback that ignores every endpoint passed to it.
 */
package unnamed;

public final class NoOpListener implements ProbeCallback {
    @Override
    public final void onEndpoint(ProbeEndpoint probeEndpoint) {}
}
