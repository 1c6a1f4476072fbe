package unnamed

import android.view.View
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.ceil

// The names that the merged suspend lambdas of VpnCoroutine.kt give: the VPN service's profile lock
// and its tunnel watch (kinds 7-10), and the copies of Compose internals (kinds 0-6: a text input
// session, a text field's value collection and cursor bring-into-view, the recomposer's run loop,
// a snapshot flow, tap gestures and a drag's scrolling), whose holders nothing here fills.

@Suppress("UNCHECKED_CAST")
private fun suspended(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

// --- The VPN service (kinds 7-10) ---

/** The lock under which the VPN service's profile is applied and cleared. */
class LockHandle(private val mutex: Mutex) {
    fun lock(continuation: Continuation<*>): Any? = suspended(continuation) { mutex.lock(null) }

    fun unlock(owner: Any?) = mutex.unlock(owner)
}

object ServiceLocks {
    @JvmField
    val mutex = LockHandle(vpnServiceMutex)
}

/** The profile applied when the service has none of its own. */
class ProfileDefaults(@JvmField val profile: WhiteZiaSettings?)

/** The watch's failed checks in a row. */
class FailureCounter(@JvmField var count: Int)

object DelayHelpers {
    fun delayMillis(millis: Long, continuation: Continuation<*>): Any? = suspended(continuation) { delay(millis) }
}

typealias JobRef = kotlinx.coroutines.Job


/** The call link's hashes: its last path segment. */
object ValueParsing {
    fun parse(link: String?): List<String> = listOf(link.orEmpty().substringAfterLast('/'))
}

/** A qWDTT node's server and key (its endpoint and password). */
val QwdttProfile.server: String get() = endpoint.orEmpty()
val QwdttProfile.key: String get() = password.orEmpty()

/**
 * The watch's second check of a qWDTT tunnel: its node's server (host:port) takes a TCP connection
 * within 5 s. The key, the DNS probe, its port and log are what the check is made with.
 */
class QwdttProbe(
    private val server: String,
    @Suppress("UNUSED_PARAMETER") key: String,
    @Suppress("UNUSED_PARAMETER") probe: DnsHealthChecker,
    @Suppress("UNUSED_PARAMETER") port: Int?,
    @Suppress("UNUSED_PARAMETER") log: BoundCallableRef,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = suspended(continuation as Continuation<*>) {
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            runCatching {
                java.net.Socket().use {
                    it.connect(java.net.InetSocketAddress(server.substringBeforeLast(':'), server.substringAfterLast(':').toInt()), 5000)
                }
            }.isSuccess
        }
    }
}

// --- A text input session (kind 0) ---

interface ByteArrayHolder

class TrackerPair(@JvmField val view: View)

/** The session that kind 0 runs: its view, its state and its trackers. */
class InputSession(@JvmField val view: View, @JvmField val state: ByteArrayHolder, @JvmField val trackers: TrackerPair)

interface SessionHolder {
    var activeSession: InputSession?
}

interface SessionListener {
    fun onSessionStarted(session: InputSession)
}

interface ZVpnBinder {
    val view: View

    /** Runs the session until it fails or is cancelled. */
    fun runSession(session: InputSession, continuation: Continuation<*>): Any?
}

/** A session's run that ended with no value, which it never should. */
class NoValueException : RuntimeException()

/**
 * Kind 18: the next event of a drag's channel. Kind 2 is the session's diagnostics collector,
 * launched only with diagnostics on; what it would collect isn't in the tree, so it ends at once.
 */
class FlowCollectorHelper(
    private val source: Any?,
    @Suppress("UNUSED_PARAMETER") second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    constructor(source: Any?, completion: Continuation<*>?, kind: Int) : this(source, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = suspended(continuation as Continuation<*>) {
        if (kind == 18) (source as ReceiveChannel<Any?>).receive() else Unit
    }
}

// --- A text field's value collection and cursor (kinds 1 and 2) ---

interface EditorTextDelegate {
    val style: TextStyle
    val density: Density
    val fontResolver: FontFamily.Resolver
}

interface EditorState {
    val textDelegate: EditorTextDelegate
}

/** Where a text field's values go, with its editor state, options and callbacks. */
interface TextValueTarget {
    fun onValue(value: Any?, state: EditorState, options: InputOptions, callbacks: InputCallbacks)
}

interface InputOptions
interface InputCallbacks

/** A snapshot flow's block: the source's current value. */
class SnapshotReader(private val source: ValueSource, @Suppress("UNUSED_PARAMETER") kind: Int) : Supplier2 {
    override fun invoke(): Any? = source.compute()
}

/** Hands each of the text field's values to its target. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun ValueCollector(state: EditorState, target: TextValueTarget, options: InputOptions, callbacks: InputCallbacks, kind: Int): FlowCollector<Any?> =
    FlowCollector { target.onValue(it, state, options, callbacks) }

/** Scrolls its node's parents until the rectangle shows (Compose's BringIntoViewRequester, its rectangle a Bounds). */
interface BringIntoViewRequester {
    fun bringIntoView(rect: Bounds, continuation: Continuation<*>): Any?
}

typealias TextFieldValueRef = androidx.compose.ui.text.input.TextFieldValue

object SelectionRanges {
    fun end(range: TextRange): Int = range.end
}

fun OffsetMapper.originalToTransformed(offset: Int): Int = toTransformed(offset)

interface LaidOutText {
    val plainText: String
}

interface LayoutInputRef {
    val annotatedText: LaidOutText
}

interface TextLayoutRef {
    val layoutInput: LayoutInputRef
    fun cursorRect(offset: Int): Bounds
}

interface LayoutHolder {
    val layout: TextLayoutRef
}

object TextSizing {
    /** The size of one line of default text in this style: width in the high 32 bits, height in the low. */
    fun measureDefaultSize(style: TextStyle, density: Density, fontResolver: FontFamily.Resolver): Long {
        val paragraph = Paragraph("H", style, Constraints(), density, fontResolver)
        return (ceil(paragraph.minIntrinsicWidth).toLong() shl 32) or ceil(paragraph.height).toLong()
    }
}

object FlowSupport {
    fun releaseState(@Suppress("UNUSED_PARAMETER") state: EditorState) {}

    fun createChannel(@Suppress("UNUSED_PARAMETER") capacity: Int, @Suppress("UNUSED_PARAMETER") mask: Int, @Suppress("UNUSED_PARAMETER") onUndelivered: Any?): SignalChannel =
        Channel(Channel.CONFLATED)
}

// --- The recomposer's run loop (kind 3) ---

interface RecomposeScopeOwner {
    fun invalidate(scope: RecomposeScopeRef, instance: Any?): Any?
}

interface RecomposeScopeRef {
    val owner: RecomposeScopeOwner?
}

interface SlotItems {
    val items: Iterable<Any?>
}

interface CompositionNode {
    val slots: SlotItems
}

interface RecomposeStep {
    fun invoke(scope: CoroutineScope, clock: ClockSource, continuation: Continuation<*>): Any?
}

interface ClockSource

/** The block the recomposer runs: its step, with the frame clock. */
class RecomposeBlock(
    private val step: RecomposeStep,
    private val clock: ClockSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = step.invoke(scope as CoroutineScope, clock, continuation as Continuation<*>)
}

typealias AtomicRef = MutableStateFlow<Any?>

object ChainMarkers {
    @JvmField
    val end = Any()
}

class LinkNode(@JvmField val previous: Any?, @JvmField val next: Any?)

/** A map that a write copies. */
class ChainLinks(private val map: Map<Any?, Any?> = emptyMap()) {
    fun containsKey(key: Any?) = map.containsKey(key)
    fun get(key: Any?) = map[key]
    fun withEntry(key: Any?, value: Any?) = ChainLinks(map + (key to value))
    fun isEmpty() = map.isEmpty()
}

/** An ordered set kept as links between its elements. */
class LinkedSet(@JvmField val firstElement: Any?, @JvmField val lastElement: Any?, @JvmField val links: ChainLinks) {
    fun isEmpty() = links.isEmpty()
}

interface RecomposerCore {
    val stateLock: Any
    val closeCause: Throwable?
    val stateFlow: MutableStateFlow<Any?>
    var runnerJob: JobRef?
    val recomposerInfo: Any
    fun deriveState(): Any?
    fun knownCompositions(): List<Any?>

    companion object {
        /** The infos of the running recomposers. */
        @JvmField
        val runningInfos: AtomicRef = MutableStateFlow(LinkedSet(ChainMarkers.end, ChainMarkers.end, ChainLinks()))
    }
}

object RecomposerInfo {
    fun unregister(info: Any) {
        RecomposerCore.runningInfos.value = (RecomposerCore.runningInfos.value as LinkedSet).let { set ->
            val order = generateSequence(set.firstElement) { (set.links.get(it) as LinkNode?)?.next }
                .takeWhile { it !== ChainMarkers.end && set.links.containsKey(it) }.filter { it != info }.toList()
            order.foldIndexed(ChainLinks()) { i, links, e -> links.withEntry(e, LinkNode(order.getOrElse(i - 1) { ChainMarkers.end }, order.getOrElse(i + 1) { ChainMarkers.end })) }
                .let { LinkedSet(order.firstOrNull() ?: ChainMarkers.end, order.lastOrNull() ?: ChainMarkers.end, it) }
        }
    }
}

object RuntimeErrors {
    fun report(message: String): Nothing = throw IllegalStateException(message)
}

/** An apply observer of the snapshots (kind 12 tells the recomposer of changes). */
class CallbackRef(@Suppress("UNUSED_PARAMETER") kind: Int, @JvmField val target: Any?)

/** Takes the observer off the registry's list. */
class ObserverHandle(@Suppress("UNUSED_PARAMETER") kind: Int, private val observer: Any?) {
    fun dispose() {
        synchronized(SnapshotRegistry.lock) {
            SnapshotRegistry.applyObservers = SnapshotRegistry.applyObservers.filter { it !== observer }
        }
    }
}

// --- A snapshot flow (kind 4) ---

typealias ValueEmitter = FlowCollector<Any?>

fun ValueEmitter.emit(value: Any?, continuation: Continuation<*>): Any? = suspended(continuation) { emit(value) }

typealias SignalChannel = Channel<Any?>

fun SignalChannel.receive(continuation: Continuation<*>): Any? = suspended(continuation) { receive() }

interface ReadObserverManager {
    fun observe(channel: Any?)
    fun clear()
    fun dispose()
}

/** Watches the snapshot state reads of a value and signals its channel when one of them changes. */
class ScopedObserverManager : ReadObserverManager {
    @JvmField
    val observer = SnapshotStateObserver { it() }.also { it.start() }

    override fun observe(channel: Any?) = observer.clear(channel!!)
    override fun clear() = observer.clear()
    override fun dispose() = observer.stop()
}

/** Kind 15: the flow of the values that its block emits; kind 18: a snapshot flow's reader. */
class FlowAdapter(@Suppress("UNUSED_PARAMETER") kind: Int, private val block: Any?) {
    @JvmField
    var manager: Any? = null

    @Suppress("UNCHECKED_CAST")
    fun collect(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? =
        suspended(continuation) { flow(block as suspend FlowCollector<Any?>.() -> Unit).collect(collector) }

    /** The producer's value, its reads watched so that a change signals the channel. */
    fun readValue(channel: SignalChannel, producer: Supplier2): Any? {
        var value: Any? = null
        (manager as ScopedObserverManager).observer.observeReads(channel, { channel.trySend(Unit) }) { value = producer.invoke() }
        return value
    }
}

// --- Tap gestures and a drag's scrolling (kinds 5 and 6) ---

typealias PointerInputTarget = PointerInputScope

interface TapHandler
interface PressHandler
interface PressState

/** What one tap gesture does: the tap handler's work with its press handler and state. */
interface TapGesture {
    fun run(target: PointerInputTarget, press: PressHandler, state: PressState, continuation: Continuation<*>): Any?
}

class TapGestureBlock(
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
    private val tap: TapHandler,
    private val press: PressHandler,
    private val state: PressState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(target: Any?, continuation: Any?): Any? =
        (tap as TapGesture).run(target as PointerInputTarget, press, state, continuation as Continuation<*>)
}

object GestureHelpers {
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    fun forEachGesture(target: PointerInputTarget, block: TapGestureBlock, continuation: Continuation<*>): Any? =
        suspended(continuation) { target.forEachGesture(block as suspend PointerInputScope.() -> Unit) }
}

interface ScrollAxisLogic {
    fun offsetToFloat(offset: Long): Float
    fun reverseIfNeeded(offset: Long): Long
    fun floatToOffset(value: Float): Long
    fun singleAxisOffset(offset: Long): Long
    fun axisValueOf(offset: Long): Float
}

interface ScrollScopeRef {
    fun scrollBy(source: Int, offset: Long): Long
}

interface AxisVelocityTracker {
    fun addSample(value: Float, uptime: Long)
}

/** One drag event: its packed offset, its time, and whether it ends the drag. */
interface DragSample {
    val delta: Long
    val uptime: Long
    val isFinal: Boolean
    fun combine(other: DragSample): DragSample
}

typealias ObjectHolder = kotlin.jvm.internal.Ref.ObjectRef<Any?>

interface DragSession {
    val scrollLogic: ScrollAxisLogic
    val trackers: Pair<Any?, Any?>
    val events: ReceiveChannel<DragSample>

    companion object {
        fun pollPending(events: ReceiveChannel<DragSample>): DragSample? = events.tryReceive().getOrNull()
    }
}
