package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import shop.whitezia.client.scan.WhiteZiaScanService
import shop.whitezia.client.vpn.WhiteZiaVpnService
import java.net.InetAddress
import java.net.Socket

/*
 * The suspend blocks that WhiteZiaWorkCoroutine starts, each a function of (scope, continuation)
 * as kotlinx runs it.
 */

/**
 * The coroutine of a channel flow's producer (kotlinx produce): what it sends goes to events,
 * which close when it ends.
 */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
class ProducerCoroutine(context: CoroutineContext, val events: Channel<Any?>) :
    AbstractCoroutine<Unit>(context, true, true), ProducerScope<Any?>, SendChannel<Any?> by events {
    override val channel: SendChannel<Any?> get() = this

    /** Starts the producer block, a Java function of (scope, continuation). */
    @Suppress("UNCHECKED_CAST")
    fun start(start: kotlinx.coroutines.CoroutineStart, receiver: ProducerCoroutine, block: ScopedLambda) =
        start(start, receiver, block as suspend ProducerCoroutine.() -> Unit)

    override fun onCompleted(value: Unit) {
        events.close()
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        events.close(cause)
    }
}

/**
 * Kind 0 reads a state for a snapshot flow (read). Kind 8 is the end of the VPN service: run
 * where it can't be cancelled, it cancels the connect job and the restart job, waits for both,
 * and takes the tunnel down.
 */
class FlowBlock private constructor(
    private val reader: (() -> Any?)?,
    private val connectJob: Job?,
    private val restartJob: Job?,
    private val service: WhiteZiaVpnService?,
) : (Any?, Continuation<Any?>) -> Any? {
    constructor(reader: () -> Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(reader, null, null, null)

    constructor(
        connectJob: Job?,
        restartJob: Job?,
        service: WhiteZiaVpnService,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        @Suppress("UNUSED_PARAMETER") kind: Int,
    ) : this(null, connectJob, restartJob, service)

    fun read(): Any? = reader!!()

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend {
            connectJob?.cancelAndJoin()
            restartJob?.cancelAndJoin()
            service!!.stopTunnel()
        }.startCoroutineUninterceptedOrReturn(completion)
}

/**
 * One probe of a target: under the shared sink's permit, the time a TCP connect to the target's
 * server takes.
 */
class DnsLatencyProbeCoroutine(
    private val sink: ResultSink,
    @Suppress("UNUSED_PARAMETER") context: ProbeContext,
    private val target: ProbeTarget,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend {
            sink.withPermit {
                withContext(Dispatchers.IO) {
                    val start = System.nanoTime()
                    Socket().use { it.connect(target.endpoint, RETRY_TIMEOUT_MS) }
                    ProbeResult((System.nanoTime() - start) / 1_000_000, null)
                }
            }
        }.startCoroutineUninterceptedOrReturn(completion)

    private companion object {
        const val RETRY_TIMEOUT_MS = 3500
    }
}

/**
 * A press on a clickable: the Press interaction goes out at once, and when the pointer goes up
 * (or the press is cancelled) its Release (or Cancel) follows. The press is kept in stateHolder
 * meanwhile.
 */
class PointerGestureCoroutine(
    val scope: CoroutineScope,
    val stateHolder: MutableState,
    val interactions: MutableInteractionSource,
    private val completion: Continuation<Any?>,
) {
    var pressScope: PressGestureScope? = null
    var offset: Long = 0L

    fun invokeSuspend(@Suppress("UNUSED_PARAMETER") result: Any?): Any? =
        suspend {
            val position = Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt()))
            scope.launch {
                val press = PressInteraction.Press(position)
                interactions.emit(press)
                stateHolder.setValue(press)
            }
            val released = pressScope!!.tryAwaitRelease()
            val press = stateHolder.value as PressInteraction.Press?
            if (press != null) {
                interactions.emit(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press))
                stateHolder.setValue(null)
            }
        }.startCoroutineUninterceptedOrReturn(completion)
}

/**
 * The DNS check after the tunnel is up: the tunnel's local DNS (at port, on this device) must
 * answer a query for the check host within the time allowed; a tunnel with no local DNS has
 * nothing to check. A tunnelled transport's check (the watch's) needs its runtime's SOCKS listener
 * (socks) to answer a greeting too. What it does is logged; the result tells whether it passed.
 */
class DnsHealthChecker(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) {
    @JvmField
    var socks: java.net.InetSocketAddress? = null

    @Suppress("UNUSED_PARAMETER")
    fun check(
        log: BoundCallableRef,
        port: Int?,
        tunnelled: Boolean,
        maxModeAllowed: Boolean,
        dnsMaxMode: Boolean,
        continuation: Continuation<Any?>,
    ): Any? = suspend {
        val entry = socks
        if (tunnelled && entry != null && !withContext(Dispatchers.IO) { runCatching { greets(entry) }.getOrDefault(false) }) {
            log.invoke("Network check: the runtime's SOCKS listener at $entry does not answer")
            false
        } else if (port == null) {
            log.invoke("DNS health-check: no local DNS")
            true
        } else {
            log.invoke("DNS health-check: port=$port maxMode=$dnsMaxMode")
            val passed = withContext(Dispatchers.IO) { runCatching { answers(port) }.getOrDefault(false) }
            log.invoke("DNS health-check: " + if (passed) "ok" else "failed")
            passed
        }
    }.startCoroutineUninterceptedOrReturn(continuation)

    /** Whether a SOCKS5 server at address answers a greeting within 3 s. */
    private fun greets(address: java.net.InetSocketAddress): Boolean = java.net.Socket().use { socket ->
        socket.connect(address, 3000)
        socket.soTimeout = 3000
        socket.getOutputStream().write(byteArrayOf(5, 1, 0))
        socket.getInputStream().read() == 5
    }

    private fun answers(port: Int): Boolean = java.net.DatagramSocket().use { socket ->
        val name = CHECK_HOST.split('.').flatMap { listOf(it.length.toByte()) + it.toByteArray().toList() }
        val query = byteArrayOf(0x12, 0x34, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0) + name + byteArrayOf(0, 0, 1, 0, 1)
        socket.soTimeout = 3000
        socket.send(java.net.DatagramPacket(query, query.size, InetAddress.getLoopbackAddress(), port))
        val answer = java.net.DatagramPacket(ByteArray(512), 512)
        socket.receive(answer)
        answer.length >= 12 && answer.data[0] == query[0] && answer.data[1] == query[1]
    }

    private companion object {
        const val CHECK_HOST = "dns.google"
    }
}

/**
 * A resolver scan request run by ResolverScanJob: the resolvers go to the scan's resolver file,
 * the scanner asks each of them for the first domain (attempts times, each within timeoutMs)
 * over parallelism workers, and the valid ones are written to outputFile, one a line.
 */
class ScanRunBlock(
    private val service: WhiteZiaScanService,
    private val requestId: String,
    private val domains: List<String>,
    private val resolvers: List<String>,
    private val outputFile: java.io.File,
    private val parallelism: Int,
    private val timeoutMs: Long,
    private val attempts: Int,
    private val displayName: String,
    @Suppress("UNUSED_PARAMETER") serverProfile: String,
    @Suppress("UNUSED_PARAMETER") tunnelConfig: TunnelConfig?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() = coroutineScope {
        val input = java.io.File(service.noBackupFilesDir, "stormdns/scan/$requestId.txt")
        input.parentFile?.mkdirs()
        input.writeText(resolvers.joinToString("\n"))
        outputFile.parentFile?.mkdirs()
        outputFile.writeText("")
        ResolverScanJob(
            service, requestId, emptyList(), emptyList(), input, parallelism, 0, 0, displayName,
            ScanSession(domains.firstOrNull().orEmpty(), timeoutMs.toInt(), attempts), ScanRepository(outputFile)
        ).run(this)
    }
}
