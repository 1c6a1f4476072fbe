package unnamed

import android.net.Network
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * One DNS probe of the local discovery: the host when it answers DNS on one of the networks (a
 * null network: the default one), else null. Kind 2 probes a host of a scanned subnet on its
 * network; kind 1 a named resolver on the networks of the candidates (CollectValidNamesJob).
 */
class ProfileResolver private constructor(
    private val host: String,
    private val client: ResolverDiscovery,
    private val networks: List<Network?>,
) : suspend (CoroutineScope) -> String? {
    constructor(host: String, client: ResolverDiscovery, network: Network, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
                @Suppress("UNUSED_PARAMETER") caseId: Int) : this(host, client, listOf(network))

    constructor(name: String, candidates: List<ResolverCandidate>, client: ResolverDiscovery,
                @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") caseId: Int) :
        this(name, client, candidates.map { it.network })

    override suspend fun invoke(scope: CoroutineScope): String? = run()

    fun run(): String? = if (networks.any { client.answers(host, it) }) host else null

    // Text selection (TypefaceLoader)
    companion object {
        /** A text range from its start and end, packed (TextRanges.of). */
        @JvmStatic fun pack(start: Int, end: Int): Long = TextRanges.of(start, end)
    }
}
