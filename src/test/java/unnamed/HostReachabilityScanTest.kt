package unnamed

import dnsstub.DnsResponder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowNetwork

/** The local scan keeps the hosts of the subnet that answer DNS, in address order. */
@RunWith(RobolectricTestRunner::class)
class HostReachabilityScanTest {
    @Test
    fun keepsOnlyAnsweringHosts() {
        DnsResponder("127.0.0.7", 0).use { first ->
            DnsResponder("127.0.0.200", first.port()).use {
                val discovery = ResolverDiscovery().apply { port = first.port() }
                val found = LinkedHashSet<String>()
                runBlocking { HostReachabilityScan("127.0.0", found, discovery, ShadowNetwork.newInstance(1)).invoke(this) }
                assertEquals(listOf("127.0.0.7", "127.0.0.200"), found.toList())
            }
        }
    }
}
