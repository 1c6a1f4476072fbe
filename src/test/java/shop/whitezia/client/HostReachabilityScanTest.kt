package shop.whitezia.client

import android.content.Intent
import android.os.Looper
import dnsstub.DnsResponder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import resolverdb.ResolverDatabase
import unnamed.HostReachabilityScan
import unnamed.ResolverDiscovery
import unnamed.VpnController

/** The local DNS discovery: the subnet scan, and the discovery the settings start. */
@RunWith(RobolectricTestRunner::class)
class HostReachabilityScanTest {
    /** The local scan keeps the hosts of the subnet that answer DNS, in address order. */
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

    /** No local resolver: the database is asked; its list (a loopback resolver only) is rejected, so Yandex DNS is applied. */
    @Test
    fun discoveryWithNoLocalResolverAsksTheDatabaseThenFallsBackToYandex() {
        val list = """{"schemaVersion":1,"generatedAt":"2026-01-01T00:00:00Z","expiresAt":"2026-01-02T00:00:00Z",
            "operators":[{"code":"megafon_yota","asns":[31133],"resolvers":[{"address":"127.0.0.1","port":53}]}]}"""
        ResolverDatabase(list).use { database ->
            val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
            // The view model's application holds the setting (see forgetSettings).
            main.mainViewModel.context.getSharedPreferences("resolver_db", 0).edit().putString("url", database.url()).commit()
            shadowOf(Looper.getMainLooper()).idle()
            ScreenNodes.of(main).click("Настройки")
            shadowOf(Looper.getMainLooper()).idle()
            ScreenNodes.of(main).click("Найти DNS")
            val logs = { main.mainViewModel.uiState.connectionLogs }
            for (i in 0 until 300) {
                if (logs().any { it.toString().startsWith("DNS resolver'ы применены") }) break
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertTrue(logs().toString(), logs().contains("Локальный scan не нашел resolver'ы, запрашиваю базу"))
            assertTrue(logs().contains("В базе тоже нет рабочих resolver'ов, подставляю Yandex DNS"))
            assertEquals(1, database.requests())
            assertEquals(VpnController.yandexResolvers.joinToString("\n"), main.mainViewModel.uiState.settings.resolverText)
            forgetSettings(main.mainViewModel.context)
        }
    }
}
