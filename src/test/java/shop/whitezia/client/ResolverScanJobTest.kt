package shop.whitezia.client

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.NetworkCapabilities
import android.os.Looper
import android.telephony.TelephonyManager
import dnsstub.DnsResponder
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import shop.whitezia.client.scan.WhiteZiaScanService
import unnamed.ProfileLinkParser
import unnamed.ResolverScanJob
import unnamed.ScanRepository
import unnamed.ScanSession
import unnamed.SharedPrefs
import unnamed.copy
import java.io.File
import java.net.DatagramSocket
import java.net.InetAddress
import java.nio.file.Files

/** A scan over one answering and one silent resolver ends completed with only the answering one. */
@RunWith(RobolectricTestRunner::class)
class ResolverScanJobTest {
    /** The view models take this test's application, whose services and files the scan goes to. */
    @Before
    fun forgetViewModels() = ScreenNodes.forgetViewModelFactory()

    /** The scanner stand-in where ScannerRuntime looks for the executable. */
    private fun installScanner(context: Context) {
        val libs = Files.createTempDirectory("libs").toFile()
        context.applicationInfo.nativeLibraryDir = libs.path
        File(libs, "libresolverscanner.so").apply {
            val java = File(System.getProperty("java.home"), "bin/java").path
            // exec replaces the shell with the JVM, and "$@" passes the scanner's arguments
            // through unchanged. The single quotes keep paths with spaces intact.
            writeText("#!/bin/sh\nexec '$java' -cp '${System.getProperty("java.class.path")}' scanstub.ResolverScanner \"$@\"\n")
            // Without the executable bit the file could not be launched as the scanner.
            setExecutable(true)
        }
    }

    @Test
    fun scanKeepsOnlyTheAnsweringResolver() {
        val service = Robolectric.setupService(WhiteZiaScanService::class.java)
        installScanner(service)
        DnsResponder("127.0.0.7", 0).use { answering ->
            DatagramSocket(0, InetAddress.getByName("127.0.0.8")).use { silent ->
                val good = "127.0.0.7:${answering.port()}"
                val list = File.createTempFile("resolvers", ".txt").apply { writeText("$good\n127.0.0.8:${silent.localPort}\n") }
                val output = File.createTempFile("valid", ".txt")
                runBlocking {
                    // run(this) runs the job inside the runBlocking scope, so the test continues
                    // only after the scan has ended.
                    ResolverScanJob(
                        service, "scan1", emptyList(), emptyList(), list, 2, 0, 0, "test",
                        ScanSession("example.com", 300, 1), ScanRepository(output)
                    ).run(this)
                }
                // The result is written under noBackupFilesDir at stormdns/scan/<id>, with "scan1"
                // being the id passed to the job.
                val result = JSONObject(File(service.noBackupFilesDir, "stormdns/scan/scan1/result.json").readText())
                assertEquals("completed", result.getString("status"))
                assertEquals("[\"$good\"]", result.getJSONArray("valid").toString())
                // The output repository gets one line per valid resolver, here the answering one
                // alone followed by a newline.
                assertEquals("$good\n", output.readText())
            }
        }
    }

    /** From the settings, the scan service's result comes back (scan.EVENT) and becomes the resolver list. */
    @Test
    fun aScanStartedFromTheSettingsLeavesTheAnsweringResolverInTheList() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val model = main.mainViewModel
        installScanner(main)
        DnsResponder("127.0.0.7", 0).use { answering ->
            DatagramSocket(0, InetAddress.getByName("127.0.0.8")).use { silent ->
                val good = "127.0.0.7:${answering.port()}"
                // A profile with a server (its domain is what the scanner asks for) and two resolvers.
                val profile = ProfileLinkParser.parseProfileLink(model.uiState.settings, QrScannerActivityTest.LINK)
                // The resolver list has two lines, one for the answering resolver and one for the
                // silent one, and is what the scan started from the settings reads.
                model.applySettings(profile.copy(resolverText = "$good\n127.0.0.8:${silent.localPort}"))
                shadowOf(Looper.getMainLooper()).idle()
                ScreenNodes.of(main).click("Настройки")
                shadowOf(Looper.getMainLooper()).idle()
                ScreenNodes.of(main).click("Сканировать resolver'ы")

                val start = shadowOf(model.context as android.app.Application).nextStartedService
                // Robolectric only records the service start, so the test builds the scan service
                // from that intent and runs one start command.
                Robolectric.buildService(WhiteZiaScanService::class.java, start).create().startCommand(0, 1)
                // This polls up to 300 times at 20 ms, idling the main looper so the scan event
                // posted back to the model is handled.
                for (i in 0 until 300) {
                    if (model.uiState.connectionLogs.contains("Scan completed with 1 valid resolvers")) break
                    Thread.sleep(20)
                    shadowOf(Looper.getMainLooper()).idle()
                }
                assertTrue(model.uiState.connectionLogs.toString(), model.uiState.connectionLogs.contains("Scan completed with 1 valid resolvers"))
                // The silent resolver is dropped: the list becomes the answering address alone,
                // with no trailing newline.
                assertEquals(good, model.uiState.settings.resolverText)
            }
        }
        forgetSettings(model.context)
    }

    /** On a Beeline phone (250 99, cellular only), "Найти DNS" files the local resolver it finds under beeline. */
    @Test
    fun theDiscoveryFilesItsLocalResolversUnderThePhonesCarrier() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val model = main.mainViewModel
        val connectivity = model.context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Together with the cellular-only capabilities above, this operator code is what the
        // discovery uses to choose the carrier key.
        shadowOf(model.context.getSystemService(TelephonyManager::class.java)).setNetworkOperator("25099")
        DnsResponder("127.0.0.7", 0).use { local ->
            // The network's DNS server is the local resolver.
            shadowOf(connectivity).setLinkProperties(connectivity.activeNetwork, LinkProperties().apply { addDnsServer(InetAddress.getByName("127.0.0.7")) })
            model.resolver.port = local.port()
            ScreenNodes.of(main).click("Настройки")
            shadowOf(Looper.getMainLooper()).idle()
            ScreenNodes.of(main).click("Найти DNS")
            val logs = { model.uiState.connectionLogs }
            // A prefix match is used because the applied resolvers follow the prefix in the log
            // entry; the exact entry is checked on the next line.
            ProxyModeTest.await { logs().any { it.toString().startsWith("DNS resolver'ы применены") } }
            assertTrue(logs().toString(), logs().contains("DNS resolver'ы применены: 127.0.0.7"))
            // The found resolver is stored in the model's primary store, under the local-resolvers
            // key whose suffix names the carrier.
            assertEquals("127.0.0.7", (model.store.primary as SharedPrefs).getString("resolver_benchmark_local_resolvers.beeline", null))
        }
        forgetSettings(model.context)
    }
}

/** Under Robolectric the view model keeps the first test's application, so its saved settings would reach the next tests. */
fun forgetSettings(context: Context) = File(context.filesDir, "settings.bin").delete()
