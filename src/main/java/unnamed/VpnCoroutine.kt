/*
 * Eleven separate suspending bodies live in one resumable class: an input session, editor value
 * collection, bringing the cursor into view, a recomposer run, a change-driven value producer, tap
 * handling, drag scrolling, two settings steps and a connect step for the VPN service, and a
 * periodic network check. A caller holds a template instance, and invoke calls create, which
 * copies the template's slots into a fresh instance bound to the given continuation and stores the
 * argument, then starts that instance through invokeSuspend. Each body is a state machine on
 * label. Before a call that may suspend, a body writes the locals it needs into slot0 to slot3 and
 * sets label to the resume point, so the next call restores them and continues there. A label a
 * body does not expect makes it report an illegal state and return null.
 */
package unnamed

import android.net.ConnectivityManager
import android.view.View
import shop.whitezia.client.vpn.WhiteZiaVpnService
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive

/**
 * Several suspend lambdas share this class. [kind] selects the body that runs, and the slots
 * hold the captured values together with the state kept across suspensions.
 */
class MergedSuspendLambda : SuspendLambdaBase, TwoArgFunction {
    /**
     * Resume point of the running body. It is 0 on first entry, and each body sets it just before
     * a call that may suspend. Constructors leave it at 0, so every instance made by create starts
     * its body from the beginning.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects the body in invoke, create and invokeSuspend. Kinds 0 to 9 have their own branches.
     * create turns any other kind into 10, the network check, which invokeSuspend runs in its else
     * branch.
     */
    @JvmField
    val kind: Int

    /**
     * The captured value that is never reassigned after construction; create passes it unchanged
     * to the copy. Its type depends on kind: the producer for kind 4, the defaults for kind 7 and
     * the tunnel configuration for kind 10.
     */
    @JvmField
    val slot4: Any?

    @JvmField
    var slot0: Any? = null

    /**
     * slot0 to slot3 start as captured values or as the argument stored by create. Most bodies
     * then overwrite them before suspending to keep locals alive. For example, kind 3 replaces the
     * scope in slot0 with the job and puts the observer handle in slot1, so a slot's type can
     * change during one run.
     */
    @JvmField
    var slot1: Any? = null

    @JvmField
    var slot2: Any? = null

    @JvmField
    var slot3: Any? = null

    /**
     * Copies all five captured values. create uses it for kinds 1 and 2, whose bodies read slot0
     * to slot4 and take no argument.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<Any?>?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        slot0 = first
        slot1 = second
        slot2 = third
        slot3 = fourth
        slot4 = fifth
    }

    /**
     * Starts a new run: create builds a fresh instance bound to the continuation that holds the
     * argument, and its invokeSuspend runs the body from label 0. Only kinds 0, 4, 6 and 9 cast
     * the argument to their own type; every other kind goes through the CoroutineScope cast of the
     * else branch.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val kind = this.kind
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val unit = UnitValue.instance
        when (kind) {
            0 -> {
                // Kinds 0 and 4 report suspension whatever invokeSuspend returns. Body 0 either
                // suspends in runSession or throws, and body 4 loops until an exception ends it,
                // so neither finishes with a value.
                val scope = value as CoroutineScope?
                (create(o00.of(completion as Continuation<*>), scope) as MergedSuspendLambda).invokeSuspend(unit)
                return suspended
            }
            4 -> {
                val emitter = value as ValueEmitter?
                (create(o00.of(completion as Continuation<*>), emitter) as MergedSuspendLambda).invokeSuspend(unit)
                return suspended
            }
            // Kinds 6 and 9 and the else branch pass on the body's own result: either the
            // suspension marker or the unit value when the body finishes without suspending.
            6 -> {
                val scrollScope = value as ScrollScopeRef?
                return (create(o00.of(completion as Continuation<*>), scrollScope) as MergedSuspendLambda).invokeSuspend(unit)
            }
            9 -> {
                val text = value as String?
                return (create(o00.of(completion as Continuation<*>), text) as MergedSuspendLambda).invokeSuspend(unit)
            }
            else -> {
                val scope = value as CoroutineScope?
                return (create(o00.of(completion as Continuation<*>), scope) as MergedSuspendLambda).invokeSuspend(unit)
            }
        }
    }

    /**
     * Makes the instance that actually runs: a new object with the same kind, the same captured
     * slots and the given completion, so a run never changes the template's label or slots. Where
     * a body takes an argument, create stores it in slot0. Kind 4 is the exception and keeps its
     * emitter in slot3. Kinds 1, 2, 7 and 8 ignore the argument.
     */
    override fun create(completion: ContinuationHandle, value: Any?): ContinuationHandle {
        val kind = this.kind
        val captured = slot4
        when (kind) {
            0 -> {
                // The six-value constructor leaves slot0 empty so the argument can take its place.
                // Kinds 3, 6, 8 and 10 use the five-value constructor, which copies only slot2 to
                // slot4.
                val lambda = MergedSuspendLambda(slot1, slot2, slot3, captured, completion, 0)
                lambda.slot0 = value
                return lambda
            }
            1 -> return MergedSuspendLambda(slot0, slot1, slot2, slot3, captured, completion, 1)
            2 -> return MergedSuspendLambda(slot0, slot1, slot2, slot3, captured, completion, 2)
            3 -> {
                val lambda = MergedSuspendLambda(slot2, slot3, captured, completion, 3)
                lambda.slot0 = value
                return lambda
            }
            4 -> {
                // The producer lambda carries only its producer in slot4; the emitter passed to
                // invoke goes to slot3.
                val lambda = MergedSuspendLambda(captured as Supplier2, completion)
                lambda.slot3 = value
                return lambda
            }
            5 -> {
                val lambda = MergedSuspendLambda(slot1, slot2, slot3, captured, completion, 5)
                lambda.slot0 = value
                return lambda
            }
            6 -> {
                val lambda = MergedSuspendLambda(slot2, slot3, captured, completion, 6)
                lambda.slot0 = value
                return lambda
            }
            // Kind 7 copies only the service and the defaults, which leaves slot0 to slot2 free
            // for the mutex, service and defaults saved around lock.
            7 -> return MergedSuspendLambda(slot3 as WhiteZiaVpnService, captured as ProfileDefaults, completion)
            // Kind 8 takes no argument. slot2 and slot3 hold the jobs to wait for, and slot4 holds
            // the service.
            8 -> return MergedSuspendLambda(slot2, slot3, captured, completion, 8)
            9 -> {
                val lambda = MergedSuspendLambda(slot1, slot2, slot3, captured, completion, 9)
                lambda.slot0 = value
                return lambda
            }
            else -> {
                // Any kind not listed above becomes 10.
                val lambda = MergedSuspendLambda(slot2, slot3, captured, completion, 10)
                lambda.slot0 = value
                return lambda
            }
        }
    }

    /**
     * Runs the body for kind from the point stored in label, with result being the value or
     * failure delivered on resume. Each branch first passes result to ResultChecks.throwOnFailure.
     * Branches with cleanup catch what that throws and rethrow it after the cleanup.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 runs an input session on the binder's view. It builds the session with a
                // tracker pair for that view and publishes it in holder.activeSession while
                // runSession runs. It clears the session on every exit before rethrowing.
                val holder = slot3 as SessionHolder
                val binder = slot1 as ZVpnBinder
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                // failure ends up holding whatever ended the session: an exception thrown by
                // runSession, the failure it was resumed with, or a NoValueException when it was
                // resumed normally.
                val failure: Throwable = if (state != 0) {
                    if (state != 1) {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                        // Reaching this line means runSession completed without error. That case
                        // is also turned into a failure, so the cleanup below runs and the body
                        // never returns normally.
                        throw NoValueException()
                    } catch (t: Throwable) {
                        t
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = slot0 as CoroutineScope
                    val view: View = binder.view
                    val trackers = TrackerPair(view)
                    val session = InputSession(binder.view, slot4 as ByteArrayHolder, trackers)
                    // The extra coroutine is launched in the caller's scope only when
                    // Diagnostics.enabled is set, and it receives the holder and the trackers.
                    if (Diagnostics.enabled) {
                        CoroutineHelpers.launch(scope, null, FlowCollectorHelper(holder, trackers, null, 2), 3)
                    }
                    val listener = slot2 as SessionListener?
                    listener?.onSessionStarted(session)
                    holder.activeSession = session
                    try {
                        // label is set before the call so that a resume from runSession lands in
                        // the state 1 branch.
                        label = 1
                        // The session only ends by failing or being cancelled.
                        binder.runSession(session, this)
                        return suspended
                    } catch (t: Throwable) {
                        t
                    }
                }
                // Clearing the session here keeps holder.activeSession from pointing at a session
                // that has ended.
                holder.activeSession = null
                throw failure
            }
            1 -> {
                // Kind 1 collects a flow of values read from the source into the editor state. It
                // releases the editor state afterwards on success and on failure alike, then
                // rethrows any failure, so it acts like try/finally.
                val editorState = slot0 as EditorState
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                val failure: Throwable? = if (state != 0) {
                    if (state != 1) {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                        null
                    } catch (t: Throwable) {
                        t
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val source = slot1 as ValueSource
                        // The reader feeds a kind 4 lambda built with a null completion. That
                        // lambda emits the first reading, then emits again after each channel
                        // signal whose new reading differs from the last one emitted. FlowAdapter
                        // wraps it as the flow collected below.
                        val reader = SnapshotReader(source, 3)
                        val producerLambda = MergedSuspendLambda(reader, null)
                        val flow = FlowAdapter(15, producerLambda)
                        val collector = ValueCollector(
                            editorState,
                            slot2 as TextValueTarget,
                            slot3 as InputOptions,
                            slot4 as InputCallbacks,
                            1
                        )
                        label = 1
                        // When collect suspends, the state 1 branch finishes later by releasing
                        // the state. When collect returns at once, the release happens right after
                        // this block.
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                        null
                    } catch (t: Throwable) {
                        t
                    }
                }
                FlowSupport.releaseState(editorState)
                if (failure != null) {
                    throw failure
                }
                return UnitValue.instance
            }
            2 -> {
                val unit = UnitValue.instance
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Kind 2 asks the requester to scroll the cursor into view. It maps the
                    // selection end through the offset mapper to a position in the laid-out text
                    // and builds the cursor rectangle at that position.
                    val requester = slot0 as BringIntoViewRequester
                    val valueRef = slot1 as TextFieldValueRef
                    val delegate = (slot2 as EditorState).textDelegate
                    val layout = (slot3 as LayoutHolder).layout
                    val mapper = slot4 as OffsetMapper
                    label = 1
                    var offset = mapper.originalToTransformed(SelectionRanges.end(valueRef.selection))
                    val rect: Bounds
                    // A position at or past the end has no cursor rectangle of its own, so the
                    // previous character's is used. For text of length 5 with the selection ending
                    // at 5, the rectangle is the one at 4. Only empty text, where the offset is 0,
                    // falls through to the default size.
                    if (offset < layout.layoutInput.annotatedText.plainText.length) {
                        rect = layout.cursorRect(offset)
                    } else if (offset != 0) {
                        offset--
                        rect = layout.cursorRect(offset)
                    } else {
                        // Empty text: a one pixel wide rectangle with the default line height.
                        val size = TextSizing.measureDefaultSize(delegate.style, delegate.density, delegate.fontResolver)
                        // The height is the low 32 bits of the packed size read as an integer. A
                        // measured height of 20 therefore gives a rectangle from (0, 0) to (1,
                        // 20).
                        rect = Bounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    // Whether bringIntoView suspends or not, the body ends with the unit value.
                    // label 1 was set earlier, so a resume goes straight to the return.
                    val outcome = requester.bringIntoView(rect, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            3 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                val job: JobRef?
                val handle: ObserverHandle
                val failure: Throwable?
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                    // Kind 3 runs the recomposer for the calling job. It claims the recomposer for
                    // that job, adds an apply observer, records its info as running and
                    // invalidates every known scope. It then runs the recompose block, and cleanup
                    // undoes the claim and the registrations when the block ends.
                    job = (slot0 as CoroutineScope).coroutineContext[Job]
                    val core = slot2 as RecomposerCore
                    // All checks and the claim of runnerJob happen under stateLock, so two callers
                    // cannot both pass the already-running check. An existing closeCause is
                    // rethrown unchanged. Phases ordered at or before ShuttingDown count as shut
                    // down.
                    synchronized(core.stateLock) {
                        val cause = core.closeCause
                        if (cause != null) {
                            throw cause
                        }
                        if ((core.stateFlow.value as RecomposerPhase).compareTo(RecomposerPhase.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (core.runnerJob != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        core.runnerJob = job
                        if (core.deriveState() != null) {
                            RuntimeErrors.report("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    // The observer is appended to the global apply observers under
                    // SnapshotRegistry.lock after the global snapshot is advanced. handle wraps
                    // this observer and is disposed in the cleanup below.
                    val observer = CallbackRef(12, slot2 as RecomposerCore)
                    SnapshotRegistry.advance(SnapshotRegistry.globalState)
                    synchronized(SnapshotRegistry.lock) {
                        SnapshotRegistry.applyObservers = ListOps.appended(SnapshotRegistry.applyObservers, observer)
                    }
                    handle = ObserverHandle(10, observer)
                    val info = (slot2 as RecomposerCore).recomposerInfo
                    // Appends the info to the shared ordered set with a compare-and-set retry loop.
                    var running: AtomicRef
                    var current: LinkedSet
                    var updated: LinkedSet
                    // Each pass reads the current set and builds an updated copy. The loop ends
                    // when the info is already present, because updated is then current, or when
                    // compare-and-set installs the copy; it retries if another thread changed the
                    // set in between. In an empty set, info becomes first and last with both links
                    // at the end marker. Otherwise the old last node's next link points to info,
                    // and info's previous link points to the old last.
                    do {
                        running = RecomposerCore.runningInfos
                        current = running.value as LinkedSet
                        val end = ChainMarkers.end
                        val links = current.links
                        if (links.containsKey(info)) {
                            updated = current
                        } else if (current.isEmpty()) {
                            val newLinks = links.withEntry(info, LinkNode(end, end))
                            updated = LinkedSet(info, info, newLinks)
                        } else {
                            val last = current.lastElement
                            val node = links.get(last) as LinkNode
                            val newLinks = links.withEntry(last, LinkNode(node.previous, info)).withEntry(info, LinkNode(last, end))
                            updated = LinkedSet(current.firstElement, info, newLinks)
                        }
                    } while (current !== updated && !running.compareAndSet(current, updated))
                    // From here on, any exception, including a failure delivered on resume, is
                    // held in failure so that the cleanup after this block runs before it is
                    // rethrown.
                    failure = try {
                        val core2 = slot2 as RecomposerCore
                        // The composition list is taken under stateLock, but the scopes are
                        // invalidated outside it.
                        val list = synchronized(core2.stateLock) {
                            core2.knownCompositions()
                        }
                        val size = list.size
                        // Every RecomposeScopeRef found in the slots of every known composition is
                        // invalidated through its owner, so the run starts by recomposing all of
                        // them. Scopes without an owner are skipped.
                        for (index in 0 until size) {
                            for (item in (list.get(index) as CompositionNode).slots.items) {
                                val scope: RecomposeScopeRef?
                                if (item is RecomposeScopeRef) {
                                    scope = item
                                } else {
                                    scope = null
                                }
                                if (scope != null) {
                                    val owner = scope.owner
                                    owner?.invalidate(scope, null)
                                }
                            }
                        }
                        val block = RecomposeBlock(slot3 as RecomposeStep, slot4 as ClockSource, null, 9)
                        // The job and the observer handle are saved in slot0 and slot1 because the
                        // state 1 branch needs them for cleanup. After this, slot0 no longer holds
                        // the scope.
                        slot0 = job
                        slot1 = handle
                        label = 1
                        if (AppScope.runScoped(block, this) === suspended) {
                            return suspended
                        }
                        null
                    } catch (t: Throwable) {
                        t
                    }
                } else {
                    if (state != 1) {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    handle = slot1 as ObserverHandle
                    job = slot0 as JobRef?
                    failure = try {
                        ResultChecks.throwOnFailure(result)
                        null
                    } catch (t: Throwable) {
                        t
                    }
                }
                // Cleanup runs however the block ended. The observer handle is disposed, and
                // runnerJob is cleared only when it still holds this job, so a newer runner is
                // left in place. The recomposer info is unregistered, then any failure is
                // rethrown.
                handle.dispose()
                val core = slot2 as RecomposerCore
                synchronized(core.stateLock) {
                    if (core.runnerJob === job) {
                        core.runnerJob = null
                    }
                    if (core.deriveState() != null) {
                        RuntimeErrors.report("called outside of runRecomposeAndApplyChanges")
                    }
                }
                RecomposerInfo.unregister((slot2 as RecomposerCore).recomposerInfo)
                if (failure != null) {
                    throw failure
                }
                return UnitValue.instance
            }
            4 -> {
                // Kind 4 emits the producer's value, then after each channel signal reads it again
                // and emits it only when it is not equal to the last emitted value. label 1 and 3
                // mean an emit was in progress, and label 2 means a wait on the channel.
                val producer = slot4 as Supplier2
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                val emitter: ValueEmitter
                val adapter: FlowAdapter
                val channel: SignalChannel
                if (state != 0) {
                    if (state != 1 && state != 2 && state != 3) {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    channel = slot2 as SignalChannel
                    adapter = slot1 as FlowAdapter
                    emitter = slot3 as ValueEmitter
                } else {
                    ResultChecks.throwOnFailure(result)
                    emitter = slot3 as ValueEmitter
                    // Each run creates its own adapter, with a fresh observer manager, and its own
                    // channel. They are kept in slot1 and slot2 across suspensions so that resumes
                    // read through the same ones.
                    adapter = FlowAdapter(18, false)
                    adapter.manager = ScopedObserverManager()
                    channel = FlowSupport.createChannel(1, 6, null)
                }
                try {
                    var last: Any?
                    var readNext: Boolean
                    if (state == 0) {
                        // readValue gets the channel together with the producer, and its result is
                        // the first value emitted.
                        last = adapter.readValue(channel, producer)
                        slot3 = emitter
                        slot1 = adapter
                        slot2 = channel
                        // slot0 holds the last value handed to emit and is set before the call. A
                        // resume from label 1 or 3 therefore compares later readings against that
                        // value.
                        slot0 = last
                        label = 1
                        if (emitter.emit(last, this) === suspended) {
                            return suspended
                        }
                        readNext = false
                    } else {
                        last = slot0
                        ResultChecks.throwOnFailure(result)
                        // Resuming after a change signal reads the value again; otherwise wait for the next signal.
                        readNext = state == 2
                    }
                    while (true) {
                        if (readNext) {
                            val next = adapter.readValue(channel, producer)
                            // With a first reading of 5 and later readings of 5 and 7, only 5 and
                            // 7 are emitted; the repeated 5 just leads back to waiting.
                            if (!Equality.equal(next, last)) {
                                slot3 = emitter
                                slot1 = adapter
                                slot2 = channel
                                slot0 = next
                                label = 3
                                if (emitter.emit(next, this) === suspended) {
                                    return suspended
                                }
                                last = next
                            }
                            readNext = false
                        } else {
                            slot3 = emitter
                            slot1 = adapter
                            slot2 = channel
                            slot0 = last
                            label = 2
                            if (channel.receive(this) === suspended) {
                                return suspended
                            }
                            readNext = true
                        }
                    }
                } catch (t: Throwable) {
                    // The loop ends only through an exception, cancellation included. Before
                    // rethrowing, the observer manager is given the channel, cleared and disposed,
                    // and the adapter's manager is set to null.
                    val active = adapter.manager as ReadObserverManager?
                    if (active != null) {
                        active.observe(channel)
                        active.clear()
                    }
                    val current = adapter.manager as ReadObserverManager?
                    if (current == null) {
                        // Reaching this with no manager means it was disposed earlier.
                        // StateErrors.fail reports that before the dispose below.
                        StateErrors.fail("Called dispose on a manager that has been disposed of")
                    }
                    current!!.dispose()
                    adapter.manager = null
                    throw t
                }
            }
            5 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Kind 5 builds a tap block from the scope, the tap and press handlers and the
                    // press state, and runs it in the pointer input target through forEachGesture.
                    // The body ends when that call returns.
                    val scope = slot0 as CoroutineScope
                    val target = slot1 as PointerInputTarget
                    val block = TapGestureBlock(scope, slot2 as TapHandler, slot3 as PressHandler, slot4 as PressState, null)
                    label = 1
                    if (GestureHelpers.forEachGesture(target, block, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.instance
            }
            6 -> {
                // Kind 6 applies a drag to a scroll scope. It scrolls by the starting sample, then
                // repeatedly takes the next drag event, records it in the two axis velocity
                // trackers and scrolls by it. It stops once the current sample is marked final.
                val logic = slot3 as ScrollAxisLogic
                val deltaRef = slot4 as ObjectHolder
                val session = slot2 as DragSession
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                var scrollScope: ScrollScopeRef? = null
                var received: Any? = null
                var resumedScope: ScrollScopeRef? = null
                var resumedRef: ObjectHolder? = null
                var resumed: Boolean
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resumedRef = slot1 as ObjectHolder
                    resumedScope = slot0 as ScrollScopeRef
                    ResultChecks.throwOnFailure(result)
                    received = result
                    resumed = true
                } else {
                    ResultChecks.throwOnFailure(result)
                    scrollScope = slot0 as ScrollScopeRef
                    // The sample's delta becomes a float along the logic's axis and is then turned
                    // back into an offset on the session's single scroll axis, so movement across
                    // that axis is not scrolled.
                    val amount = logic.offsetToFloat(logic.reverseIfNeeded((deltaRef.element as DragSample).delta))
                    val axis = session.scrollLogic
                    axis.axisValueOf(axis.reverseIfNeeded(scrollScope.scrollBy(1, axis.singleAxisOffset(axis.floatToOffset(amount)))))
                    resumed = false
                }
                while (true) {
                    if (resumed) {
                        // The received event replaces the current sample in deltaRef, and its x
                        // and y deltas are then added to the trackers with its uptime.
                        resumedRef!!.element = received
                        val delta = deltaRef.element as DragSample
                        val trackers = session.trackers
                        val uptime = delta.uptime
                        val offset = delta.delta
                        // The packed offset holds x in the high and y in the low 32 bits.
                        (trackers.first as AxisVelocityTracker).addSample(Float.fromBits((offset shr 32).toInt()), uptime)
                        (trackers.second as AxisVelocityTracker).addSample(Float.fromBits((offset and 0xffffffffL).toInt()), uptime)
                        // At most one queued event is taken without suspending. It is added to the
                        // trackers and merged into the current sample, so two events waiting
                        // together lead to one scrollBy call.
                        val pending = DragSession.pollPending(session.events)
                        if (pending != null) {
                            val pendingTrackers = session.trackers
                            val pendingUptime = pending.uptime
                            val pendingOffset = pending.delta
                            (pendingTrackers.first as AxisVelocityTracker).addSample(Float.fromBits((pendingOffset shr 32).toInt()), pendingUptime)
                            (pendingTrackers.second as AxisVelocityTracker).addSample(Float.fromBits((pendingOffset and 0xffffffffL).toInt()), pendingUptime)
                            deltaRef.element = (deltaRef.element as DragSample).combine(pending)
                        }
                        val amount = logic.offsetToFloat(logic.reverseIfNeeded((deltaRef.element as DragSample).delta))
                        val axis = session.scrollLogic
                        axis.axisValueOf(axis.reverseIfNeeded(resumedScope!!.scrollBy(1, axis.singleAxisOffset(axis.floatToOffset(amount)))))
                        scrollScope = resumedScope
                        resumed = false
                        continue
                    }
                    if ((deltaRef.element as DragSample).isFinal) {
                        return UnitValue.instance
                    }
                    val events = session.events
                    slot0 = scrollScope
                    slot1 = deltaRef
                    label = 1
                    // scrollScope and deltaRef are saved in slot0 and slot1 so the resume branch
                    // scrolls through the same scope and updates the same holder; the received
                    // event arrives as result.
                    received = AppScope.runScoped(FlowCollectorHelper(events, null, 18), this)
                    if (received === suspended) {
                        return suspended
                    }
                    resumedScope = scrollScope
                    resumedRef = deltaRef
                    resumed = true
                }
            }
            7 -> {
                // Kind 7 applies the service's current settings, or the defaults' profile when
                // there are none, while holding the shared service mutex. The mutex is released in
                // finally even if applySettings throws.
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                val mutex: LockHandle
                val service: WhiteZiaVpnService
                val defaults: ProfileDefaults
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    defaults = slot2 as ProfileDefaults
                    service = slot1 as WhiteZiaVpnService
                    mutex = slot0 as LockHandle
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    mutex = ServiceLocks.mutex
                    service = slot3 as WhiteZiaVpnService
                    defaults = slot4 as ProfileDefaults
                    // The mutex, service and defaults are stored in slot0 to slot2 before lock, so
                    // the state 1 branch can restore them once the lock is granted.
                    slot0 = mutex
                    slot1 = service
                    slot2 = defaults
                    label = 1
                    if (mutex.lock(this) === suspended) {
                        return suspended
                    }
                }
                try {
                    val current = service.settings
                    service.applySettings(current ?: defaults.profile)
                } finally {
                    mutex.unlock(null)
                }
                return UnitValue.instance
            }
            8 -> {
                // Kind 8 waits for the jobs in slot2 and slot3, skipping each one that is null,
                // then applies null settings to the service under the shared mutex. label 1 and 2
                // mark the two joins and 3 the lock. After label 1 only the second join remains,
                // and after label 2 only the lock.
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                val mutex: LockHandle
                val service: WhiteZiaVpnService
                if (state == 3) {
                    service = slot1 as WhiteZiaVpnService
                    mutex = slot0 as LockHandle
                    ResultChecks.throwOnFailure(result)
                } else {
                    if (state != 0 && state != 1 && state != 2) {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    // Wait for both jobs to finish before taking the lock.
                    if (state == 0) {
                        val firstJob = slot2 as JobRef?
                        if (firstJob != null) {
                            label = 1
                            if (firstJob.join(this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    // state still holds the value from entry, so this test skips the second join
                    // only when resuming from it. A fresh run whose first join returned without
                    // suspending continues here as well.
                    if (state != 2) {
                        val secondJob = slot3 as JobRef?
                        if (secondJob != null) {
                            label = 2
                            if (secondJob.join(this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    mutex = ServiceLocks.mutex
                    service = slot4 as WhiteZiaVpnService
                    slot0 = mutex
                    slot1 = service
                    label = 3
                    if (mutex.lock(this) === suspended) {
                        return suspended
                    }
                }
                try {
                    service.applySettings(null)
                } finally {
                    mutex.unlock(null)
                }
                return UnitValue.instance
            }
            9 -> {
                // Kind 9 takes the text passed to invoke and builds a copy of the profile in slot1
                // with the parsed text. It connects the service with that copy, the target id in
                // slot3 and the settings in slot4.
                val text = slot0 as String?
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val service = slot2 as WhiteZiaVpnService
                    val targetId = slot3 as String?
                    val settings = slot4 as ResolvedSettings
                    val updated = QwdttProfile.copyWith(slot1 as QwdttProfile, ValueParsing.parse(text), null, 2031)
                    // The text is no longer needed after parsing, so slot0 is cleared before the
                    // connect call that may suspend.
                    slot0 = null
                    label = 1
                    if (WhiteZiaVpnService.connectWithProfile(service, targetId, settings, updated, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.instance
            }
            else -> {
                // Kind 10 is a check loop for one VPN session, and step follows label. Step 0
                // checks the session and waits, 1 runs the network check, 2 judges its result and
                // may start the second probe, and 3 takes that probe's result. After each
                // judgement the loop returns to step 0.
                val scope = slot0 as CoroutineScope
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val state = label
                val counter: FailureCounter
                var checkResult: Any? = null
                var probeResult: Any? = null
                var step: Int
                if (state != 0) {
                    if (state != 1 && state != 2 && state != 3) {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    counter = slot1 as FailureCounter
                    ResultChecks.throwOnFailure(result)
                    if (state == 2) {
                        checkResult = result
                    } else if (state == 3) {
                        probeResult = result
                    }
                    // On resume, step takes the label saved before suspending, and checkResult or
                    // probeResult receives the value of the call that suspended, so the loop
                    // continues in the matching branch.
                    step = state
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The failure count starts at 0 for each run and is kept in slot1 across
                    // suspensions.
                    counter = FailureCounter(0)
                    step = 0
                }
                val service = slot2 as WhiteZiaVpnService
                val sessionId = slot3 as String?
                val profile = slot4 as TunnelConfig
                // Every 30 seconds checks the network while this session stays active;
                // three failed checks in a row stop the service.
                while (true) {
                    val passed: Boolean
                    when (step) {
                        0 -> {
                            // The loop ends without counting a failure as soon as the scope is
                            // cancelled, the service stops running or begins stopping, or the
                            // service's session id no longer equals the one this loop was started
                            // with.
                            if (scope.isActive && service.isRunning && !service.stopping
                                && Equality.equal(service.sessionId, sessionId)
                            ) {
                                slot0 = scope
                                slot1 = counter
                                label = 1
                                if (DelayHelpers.delayMillis(30000L, this) === suspended) {
                                    return suspended
                                }
                                step = 1
                                continue
                            }
                            return UnitValue.instance
                        }
                        1 -> {
                            // The check is skipped, and not counted as a failure, while the
                            // service is not connected, is reconnecting or has no active network.
                            // The loop then goes back to step 0.
                            if (service.isConnected && !service.isReconnecting) {
                                val manager: ConnectivityManager = service.connectivityManager()
                                if (manager.activeNetwork != null) {
                                    val probe = WhiteZiaVpnService.createProbe(service, profile)
                                    val rule = BoundCallableRef(1, service, WhiteZiaVpnService::class.java, "logInfo", "logInfo(Ljava/lang/String;)V", 0, 0, 24)
                                    val port = TunnelSpecs.of(profile).port
                                    // tunnelled is true only when the protocol is one of the two
                                    // names in this list.
                                    val tunnelled = CollectionHelpers.listOf(arrayOf("xray", "qwdtt"))
                                        .contains(profile.protocol)
                                    val strictDns: Boolean
                                    // For the dns protocol, strictDns is true when the mode is not
                                    // locked. With a locked mode, it is true only when the mode,
                                    // after TextTrim.trimmed and lowercasing, equals the single
                                    // mode name compared here. Every other protocol gives false.
                                    if (Equality.equal(profile.protocol, "dns")) {
                                        val mode = profile.mode
                                        if (profile.modeLocked) {
                                            val normalized = TextTrim.trimmed(mode).toString().lowercase(Locale.ROOT)
                                            strictDns = (if (normalized == "cottenmax") "cottenmax" else "normal") == "cottenmax"
                                        } else {
                                            strictDns = true
                                        }
                                    } else {
                                        strictDns = false
                                    }
                                    val cottenmaxDns: Boolean
                                    // cottenmaxDns applies the same comparison to the text from
                                    // TextParts.extract whether or not the mode is locked, and it
                                    // is false for every other protocol.
                                    if (Equality.equal(profile.protocol, "dns")) {
                                        val mode = profile.mode
                                        val normalized = TextParts.extract(mode, mode).lowercase(Locale.ROOT)
                                        cottenmaxDns = (if (normalized == "cottenmax") "cottenmax" else "normal") == "cottenmax"
                                    } else {
                                        cottenmaxDns = false
                                    }
                                    slot0 = scope
                                    slot1 = counter
                                    label = 2
                                    // checkResult holds a Boolean when the check completes at
                                    // once; otherwise the value arrives as result in the state 2
                                    // branch.
                                    checkResult = probe.check(rule, port, tunnelled, strictDns, cottenmaxDns, this)
                                    if (checkResult === suspended) {
                                        return suspended
                                    }
                                    step = 2
                                    continue
                                }
                            }
                            step = 0
                            continue
                        }
                        2 -> {
                            val reachable = checkResult as Boolean
                            var qwdtt: QwdttProfile? = profile.qwdttProfile
                            // The second probe is used only for the qwdtt protocol, and only when
                            // its profile exists and has a non-empty server.
                            if (qwdtt == null || !Equality.equal(profile.protocol, "qwdtt") || qwdtt.server.length <= 0) {
                                qwdtt = null
                            }
                            // A failed first check counts as a failure straight away. A passed one
                            // counts as a pass, unless the second probe runs, in which case the
                            // probe's result decides.
                            if (reachable) {
                                if (qwdtt != null) {
                                    val probe = WhiteZiaVpnService.createProbe(service, profile)
                                    val server = qwdtt.server
                                    val key = qwdtt.key
                                    val port = TunnelSpecs.of(profile).port
                                    val rule = BoundCallableRef(1, service, WhiteZiaVpnService::class.java, "logInfo", "logInfo(Ljava/lang/String;)V", 0, 0, 24)
                                    slot0 = scope
                                    slot1 = counter
                                    label = 3
                                    probeResult = AppScope.runScoped(QwdttProbe(server, key, probe, port, rule, null), this)
                                    if (probeResult === suspended) {
                                        return suspended
                                    }
                                    step = 3
                                    continue
                                }
                                passed = true
                            } else {
                                passed = false
                            }
                        }
                        else -> passed = probeResult as Boolean
                    }
                    Equality.ensureActive(context)
                    // A pass resets the count to 0 and a failure adds 1, so only consecutive
                    // failures stop the service. Failed, failed, passed leaves 0. Three failures
                    // in a row reach 3 and stop the service with an error that starts with the
                    // protocol label and carries this session id.
                    val failures = if (passed) 0 else counter.count + 1
                    counter.count = failures
                    if (failures >= 3) {
                        service.stopWithError(
                            WhiteZiaVpnService.protocolLabel(profile.protocol) + ": три сетевые проверки подряд не прошли",
                            sessionId
                        )
                        return UnitValue.instance
                    }
                    step = 0
                }
            }
        }
    }

    /**
     * Used for kinds 3, 6, 8 and 10, which keep their captured values in slot2 to slot4. slot0 and
     * slot1 stay empty until create stores the argument or the body saves its locals there.
     */
    constructor(
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<Any?>?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        slot2 = third
        slot3 = fourth
        slot4 = fifth
    }

    /**
     * Used for kinds 0, 5 and 9. slot0 is left empty for the argument that create stores there.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<Any?>?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        slot1 = second
        slot2 = third
        slot3 = fourth
        slot4 = fifth
    }

    /**
     * Builds a kind 4 lambda around one producer; kind 1 creates it with a null completion and
     * wraps it in its flow.
     */
    constructor(producer: Supplier2, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 4
        slot4 = producer
    }

    /**
     * Builds the kind 7 template with the service in slot3 and the defaults in slot4.
     */
    constructor(
        service: WhiteZiaVpnService,
        defaults: ProfileDefaults,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 7
        slot3 = service
        slot4 = defaults
    }
}
