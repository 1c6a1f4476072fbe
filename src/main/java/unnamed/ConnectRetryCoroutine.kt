/*
 * Runs one connection attempt with fixed 4000 and 5000 arguments, pairing the request with its
 * nullable response.
 */
package unnamed

suspend fun connectWithTimeouts(
    request: ConnectionRequest,
    waveForge: ConnectionManager,
    retry: Int?,
    publicSnapshot: Boolean,
): Pair<ConnectionRequest, ConfigResponse?> =
    Pair(request, waveForge.connect(request, 4000, 5000, retry, publicSnapshot))
