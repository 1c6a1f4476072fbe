package unnamed

import dnsstub.DnsResponder
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import shop.whitezia.client.scan.WhiteZiaScanService
import java.io.File
import java.net.DatagramSocket
import java.net.InetAddress
import java.nio.file.Files

/** A scan over one answering and one silent resolver ends completed with only the answering one. */
@RunWith(RobolectricTestRunner::class)
class ResolverScanJobTest {
    @Test
    fun scanKeepsOnlyTheAnsweringResolver() {
        val service = Robolectric.setupService(WhiteZiaScanService::class.java)
        val libs = Files.createTempDirectory("libs").toFile()
        service.applicationInfo.nativeLibraryDir = libs.path
        File(libs, "libresolverscanner.so").apply {
            val java = File(System.getProperty("java.home"), "bin/java").path
            writeText("#!/bin/sh\nexec '$java' -cp '${System.getProperty("java.class.path")}' scanstub.ResolverScanner \"$@\"\n")
            setExecutable(true)
        }
        DnsResponder("127.0.0.7", 0).use { answering ->
            DatagramSocket(0, InetAddress.getByName("127.0.0.8")).use { silent ->
                val good = "127.0.0.7:${answering.port()}"
                val list = File.createTempFile("resolvers", ".txt").apply { writeText("$good\n127.0.0.8:${silent.localPort}\n") }
                val output = File.createTempFile("valid", ".txt")
                runBlocking {
                    ResolverScanJob(
                        service, "scan1", emptyList(), emptyList(), list, 2, 0, 0, "test",
                        ScanSession("example.com", 300, 1), ScanRepository(output)
                    ).run(this)
                }
                val result = JSONObject(File(service.noBackupFilesDir, "stormdns/scan/scan1/result.json").readText())
                assertEquals("completed", result.getString("status"))
                assertEquals("[\"$good\"]", result.getJSONArray("valid").toString())
                assertEquals("$good\n", output.readText())
            }
        }
    }
}
