package unnamed

// The form in which VpnEgressCheck writes its HTTP probe.

/** A probe of url sent on the network networkId (bound by bindSocket), with the request's default limits; the body is kept. */
fun ProbeHttpRequest(url: String, networkId: Int, bindSocket: ProbeSocketBinder, headers: Map<String, String>) =
    ProbeHttpRequest(url, null, 0, 0, 0L, 0L, headers, null, 124).also {
        it.networkId = networkId
        it.bindSocket = bindSocket
    }

