package unnamed

import android.net.Network
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** One host probe of a local scan: the host when it answers DNS on the network, else null. */
class ProfileResolver(
    private val host: String,
    private val client: ResolverDiscovery,
    private val network: Network,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") caseId: Int,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? =
        if (client.answers(host, network)) host else null
}
