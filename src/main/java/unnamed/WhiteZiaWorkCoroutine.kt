/*
 * Runs many unrelated suspend blocks as one resumable state machine. resumeKind picks the block,
 * label records where that block last suspended, and first, second and third carry its inputs plus
 * any values that must outlive a suspension. create makes a new instance of the same kind for each
 * launch, and invoke starts that copy through invokeSuspend at label 0. On each resume a branch
 * checks result for a failure, moves on to its next suspending call after setting label, and
 * returns the suspension marker when that call suspends. The blocks cover interaction emits, flow
 * collection, bring-into-view queuing, drag and scroll scopes, snapshot applying, scan and runtime
 * service jobs, tunnel connection and parallel target probing.
 */
package unnamed

import android.util.Log
import shop.whitezia.client.scan.WhiteZiaScanService
import shop.whitezia.client.vpn.WhiteZiaVpnService
import java.io.File
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Coroutine body shared by several suspend blocks; [resumeKind] selects the block
 * and [label] tracks the suspension point inside it.
 */
class WhiteZiaWorkCoroutine(
    first: Any?,
    second: Any?,
    third: Any?,
    completion: ResumeHandle?,
    val resumeKind: Int,
) : SuspendLambdaBase(2, completion), Callback2 {
    /**
     * Suspension point within the selected block. It is 0 on entry, and otherwise it is the value
     * set just before a suspending call. A value that a branch never sets makes that branch fail
     * with RESUME_ERROR.
     */
    var label: Int = 0
    /**
     * A mutable slot that holds a captured input or the launch argument. Some kinds overwrite it
     * to keep state across suspension: the channel handle in kind 8, the scope in 15, the failure
     * in 16 and the config in 21. Others clear it to null before suspending.
     */
    var first: Any? = first
    /**
     * Second captured input. Kind 8 also stores its event iterator here, so the loop can continue
     * after it resumes.
     */
    var second: Any? = second
    /**
     * Third captured input. It is set once at construction and passed unchanged into every copy
     * that create makes.
     */
    val third: Any? = third

    /**
     * Leaves first null. create uses this form for the kinds whose first slot is filled afterwards
     * from the launch argument, and kind 6 uses it directly to build a kind-5 body.
     */
    constructor(second: Any?, third: Any?, completion: ResumeHandle?, resumeKind: Int) :
        this(null, second, third, completion, resumeKind)

    /**
     * Builds the kind-8 loop, with the channel stored in third. first and second start null and
     * are filled with the handle and the iterator once the loop starts.
     */
    constructor(channel: EventChannel, completion: ResumeHandle?) :
        this(null, null, channel, completion, 8)

    /**
     * Runs one probe (kind 22) bounded by RETRY_ATTEMPT_TIMEOUT_MS. A null outcome is recorded as
     * "timeout", and any other exception is recorded as its simple class name. The callback always
     * receives the target and its result before the ProbeEntry is returned.
     */
    private fun runProbeWithTimeout(input: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        // first holds the probe context shared by the batch and second holds one target. The
        // default branch creates one such instance for each xray target.
        val probeContext = first as ProbeContext
        val target = second as ProbeTarget
        val state = label
        // Label 0 is the first entry. Label 1 means the timed probe has finished and its value
        // arrives in input.
        if (state == 0) {
            ResultChecks.throwIfFailure(input)
        } else if (state != 1) {
            Diagnostics.fail(RESUME_ERROR)
            return null
        }
        val probeResult: ProbeResult = try {
            var outcome = input
            if (state == 0) {
                // The probe reports into the ResultSink shared by every probe of the batch, which
                // is passed in through third.
                val probe = DnsLatencyProbeCoroutine(third as ResultSink, probeContext, target, null)
                // Set before the call, so that if runWithTimeout suspends, the later resume takes
                // the else branch and reads input as the probe outcome.
                label = 1
                outcome = RetryPolicy.runWithTimeout(RETRY_ATTEMPT_TIMEOUT_MS, probe, this)
                if (outcome === suspended) {
                    return suspended
                }
            } else {
                ResultChecks.throwIfFailure(outcome)
            }
            outcome as ProbeResult? ?: ProbeResult(null, "timeout")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception becomes a failed result named by its class. For example, an
            // IOException yields ProbeResult(null, "IOException"), so one failing probe does not
            // fail the whole await.
            ProbeResult(null, e.javaClass.simpleName)
        }
        (probeContext.callback as Callback2).invoke(target, probeResult)
        // The entry pairs the target with its result, so the batch can split entries by whether
        // value is null.
        return ProbeEntry(target, probeResult)
    }

    /**
     * Treats completion as a Continuation, builds a fresh copy bound to value, and starts it by
     * passing the unit value. The return is either the block's result or the suspension marker.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(o00.of(completion as kotlin.coroutines.Continuation<*>), value) as WhiteZiaWorkCoroutine).invokeSuspend(UnitValue.INSTANCE)

    /**
     * Gives each launch its own label and slots, and third is always carried over. Kinds 1, 2, 4,
     * 5, 9 to 13, 15, 21 and the default store value in first. Kinds 0, 3, 6, 7, 14 and 17 to 20,
     * and 22, copy first and ignore value. Kind 8 rebuilds from the channel, and kind 16 leaves
     * first null.
     */
    override fun create(completion: ResumeHandle, value: Any?): ResumeHandle {
        val kind = resumeKind
        val extra = third
        return when (kind) {
            0 -> WhiteZiaWorkCoroutine(first, second, extra, completion, 0)
            1 -> WhiteZiaWorkCoroutine(second, extra, completion, 1).also { it.first = value }
            2 -> WhiteZiaWorkCoroutine(second, extra, completion, 2).also { it.first = value }
            3 -> WhiteZiaWorkCoroutine(first, second, extra, completion, 3)
            4 -> WhiteZiaWorkCoroutine(second, extra, completion, 4).also { it.first = value }
            5 -> WhiteZiaWorkCoroutine(second, extra, completion, 5).also { it.first = value }
            6 -> WhiteZiaWorkCoroutine(first, second, extra, completion, 6)
            7 -> WhiteZiaWorkCoroutine(first, second, extra, completion, 7)
            8 -> WhiteZiaWorkCoroutine(extra as EventChannel, completion)
            9 -> WhiteZiaWorkCoroutine(second, extra, completion, 9).also { it.first = value }
            10 -> WhiteZiaWorkCoroutine(second, extra, completion, 10).also { it.first = value }
            11 -> WhiteZiaWorkCoroutine(second, extra, completion, 11).also { it.first = value }
            12 -> WhiteZiaWorkCoroutine(second, extra, completion, 12).also { it.first = value }
            13 -> WhiteZiaWorkCoroutine(second, extra, completion, 13).also { it.first = value }
            14 -> WhiteZiaWorkCoroutine(first, second, extra, completion, 14)
            15 -> WhiteZiaWorkCoroutine(second, extra, completion, 15).also { it.first = value }
            16 -> WhiteZiaWorkCoroutine(second, extra, completion, 16)
            17 -> WhiteZiaWorkCoroutine(first, second, extra, completion, 17)
            18 -> WhiteZiaWorkCoroutine(first, second, extra, completion, 18)
            19 -> WhiteZiaWorkCoroutine(first, second, extra, completion, 19)
            20 -> WhiteZiaWorkCoroutine(first, second, extra, completion, 20)
            21 -> WhiteZiaWorkCoroutine(second, extra, completion, 21).also { it.first = value }
            22 -> WhiteZiaWorkCoroutine(first, second, extra, completion, 22)
            else -> WhiteZiaWorkCoroutine(second, extra, completion, 23).also { it.first = value }
        }
    }

    /**
     * Dispatches on resumeKind. Each branch is entered at label 0 when it starts and at its saved
     * label when it resumes, with result carrying the resumed value or a failure.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        return when (resumeKind) {
            // Emits one interaction event, then runs the optional action in third once the emit
            // has finished. The action is skipped if the emit throws.
            0 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        val emitter = first as InteractionEmitter
                        val event = second as InteractionEvent
                        label = 1
                        if (emitter.emit(event, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwIfFailure(result)
                    else -> {
                        Diagnostics.fail(RESUME_ERROR)
                        return null
                    }
                }
                (third as Action0?)?.run()
                UnitValue.INSTANCE
            }
            // Builds a flow over the observed state and collects it into a collector tied to the
            // producer in first and the holder in third. The branch ends only when collection
            // ends.
            1 -> {
                val observed = second as ObservedState
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        val producer = first as EmitterScope
                        val reader = StateReader(2, observed)
                        val block = FlowBlock(reader, null)
                        val source = FlowSource(15, block)
                        val holder = third as StateHolder
                        val collector = ProducerCollector(producer, observed, holder, 0)
                        label = 1
                        if (source.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwIfFailure(result)
                    else -> {
                        Diagnostics.fail(RESUME_ERROR)
                        return null
                    }
                }
                UnitValue.INSTANCE
            }
            // Fetches a file and returns an Outcome that wraps either the File or, because the
            // catch takes any Throwable, the thrown failure. A fetch error therefore comes back as
            // a value instead of propagating.
            2 -> {
                val state = label
                if (state == 0) {
                    ResultChecks.throwIfFailure(result)
                } else if (state != 1) {
                    Diagnostics.fail(RESUME_ERROR)
                    return null
                }
                val outcome: Any? = try {
                    val fetched: Any?
                    if (state == 0) {
                        val fetcher = second as FileFetcher
                        val request = third as FetchRequest
                        // The launch argument kept in first is not needed after the fetch, so it
                        // is dropped before suspending.
                        first = null
                        label = 1
                        fetched = FileFetcher.fetch(fetcher, request, this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    } else {
                        ResultChecks.throwIfFailure(result)
                        fetched = result
                    }
                    // The cast sits inside the try, so a result that is not a File also ends up as
                    // an OutcomeFailure.
                    fetched as File
                } catch (e: Throwable) {
                    OutcomeFailure(e)
                }
                Outcome(outcome)
            }
            // Queues a bring-into-view request on the scroll node and suspends until that request
            // is resumed or cancelled. Nothing is queued when the bounds are null or already
            // visible.
            3 -> {
                val unit = UnitValue.INSTANCE
                val scrollNode = first as ScrollNode
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        val node = scrollNode.bringIntoView
                        val layout = second as ScrollLayout
                        val coordinates = third as ScrollCoordinates
                        val boundsProvider = BoundsProvider(scrollNode, layout, coordinates)
                        // Set before the wait that may suspend, so that a resume lands in the
                        // label-1 case.
                        label = 1
                        val bounds = boundsProvider.compute() as Bounds?
                        var outcome: Any?
                        if (bounds != null && !BringIntoViewNode.isVisible(node, bounds, 0L, 0L, 3)) {
                            // The waiter is the continuation that gets resumed or cancelled later.
                            // Its result decides whether this branch suspends.
                            val waiter = CancellableWaiter(1, ContinuationUtils.intercepted(this))
                            waiter.initCancellability()
                            val request = ViewRequest(boundsProvider, waiter)
                            val queue = node.requests
                            val vector = queue.vector
                            // The bounds are computed a second time. If they are now null, the
                            // waiter resumes at once and no request is queued.
                            val requestBounds = boundsProvider.compute() as Bounds?
                            if (requestBounds == null) {
                                waiter.resume(unit)
                            } else {
                                waiter.onCancel(CapturingLambda(8, queue, request))
                                // Existing requests are scanned from the last index down to the
                                // first, looking for one whose area contains the new bounds.
                                val range = RangeUtils.until(0, vector.size)
                                val lowest = range.first
                                var index = range.last
                                var inserted = false
                                if (lowest <= index) {
                                    while (true) {
                                        val existing = (vector.content[index] as ViewRequest).bounds.compute() as Bounds?
                                        if (existing != null) {
                                            val overlap = requestBounds.intersect(existing)
                                            // An intersection equal to the new bounds means the
                                            // new area lies inside this request. The new request
                                            // is placed right after it and the scan stops. For
                                            // example, new (10,10)-(20,20) against existing
                                            // (0,0)-(50,50) intersects to the new bounds, so it
                                            // goes in at index+1.
                                            if (overlap == requestBounds) {
                                                vector.insert(index + 1, request)
                                                inserted = true
                                                break
                                            }
                                            // Reached when the existing area is not contained in
                                            // the new one either, that is, partial or no overlap.
                                            // Every request from the end of the vector down to
                                            // this index is cancelled with the same cause, and the
                                            // scan then continues.
                                            if (overlap != existing) {
                                                val cause = CancellationException(
                                                    "bringIntoView call interrupted by a newer, non-overlapping call"
                                                )
                                                var cancelIndex = vector.size - 1
                                                if (cancelIndex >= index) {
                                                    while (true) {
                                                        (vector.content[cancelIndex] as ViewRequest).continuation.cancel(cause)
                                                        if (cancelIndex == index) {
                                                            break
                                                        }
                                                        cancelIndex--
                                                    }
                                                }
                                            }
                                        }
                                        if (index == lowest) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // When no request contains the new area, the new request goes to
                                // the front of the vector.
                                if (!inserted) {
                                    vector.insert(0, request)
                                }
                                // The animation is started only when the node is not already
                                // animating.
                                if (!node.animating) {
                                    node.startAnimation(0L)
                                }
                            }
                            // getResult returns the marker while the waiter has not resumed. Any
                            // other value is replaced with unit.
                            outcome = waiter.getResult()
                            if (outcome !== suspended) {
                                outcome = unit
                            }
                        } else {
                            outcome = unit
                        }
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwIfFailure(result)
                    else -> {
                        Diagnostics.fail(RESUME_ERROR)
                        return null
                    }
                }
                unit
            }
            // Starts a producer coroutine that runs the spec's block on a new channel, then
            // forwards everything it sends to the collector through emitAll.
            4 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        val scope = first as CoroutineScope
                        val collector = second as ValueCollector
                        val spec = third as ChannelFlowSpec
                        val specContext = spec.context
                        val requestedCapacity = spec.capacity
                        // A requested capacity of -3 is passed to the factory as -2. Every other
                        // value, for example 0 or 64, is passed unchanged.
                        val capacity = if (requestedCapacity == -3) -2 else requestedCapacity
                        val overflow = spec.overflow
                        val start = StartMode.ATOMIC
                        val block = ScopedLambda(spec, null, 7)
                        val channel = ChannelFactory.create(capacity, 4, overflow)
                        // The producer's context combines the caller's scope with the spec's own
                        // context.
                        val producerContext = ContinuationUtils.newContext(scope, specContext)
                        val producer = ProducerCoroutine(producerContext, channel)
                        producer.start(start, producer, block)
                        label = 1
                        if (FlowEmit.emitAll(collector, producer, true, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwIfFailure(result)
                    else -> {
                        Diagnostics.fail(RESUME_ERROR)
                        return null
                    }
                }
                UnitValue.INSTANCE
            }
            // Marks the drag state active while the block in third runs with first as its
            // argument, and clears the flag whether the block returns or throws.
            5 -> {
                val active = (second as DragState).active
                val state = label
                if (state != 0 && state != 1) {
                    Diagnostics.fail(RESUME_ERROR)
                    return null
                }
                if (state == 0) {
                    ResultChecks.throwIfFailure(result)
                    // Set only on the first entry, so a resume does not set it again.
                    active.setValue(true)
                }
                try {
                    if (state == 0) {
                        val block = third as Callback2
                        label = 1
                        if (block.invoke(first, this) === suspended) {
                            return suspended
                        }
                    } else {
                        ResultChecks.throwIfFailure(result)
                    }
                } catch (e: Throwable) {
                    // Reset before rethrowing, so a failed or cancelled block leaves active false.
                    active.setValue(false)
                    throw e
                }
                active.setValue(false)
                UnitValue.INSTANCE
            }
            // Runs the caller's block under the drag state's mutex at the given priority. The
            // block is wrapped in a kind-5 body, so the active flag covers exactly the locked
            // section.
            6 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        val dragState = first as DragState
                        val lock = dragState.mutex
                        val dragScope = dragState.scope
                        val priority = second as Priority
                        val block = third as Callback2
                        // A kind-5 instance that keeps dragState in second and the block in third.
                        val body = WhiteZiaWorkCoroutine(dragState, block, null, 5)
                        label = 1
                        if (AppScope.runScoped(LockedBlock(priority, lock, body, dragScope, null), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwIfFailure(result)
                    else -> {
                        Diagnostics.fail(RESUME_ERROR)
                        return null
                    }
                }
                UnitValue.INSTANCE
            }
            // Same shape as kind 0, but with an InteractionUpdate: emit first, then run the
            // optional action only after a normal finish.
            7 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        val emitter = first as InteractionEmitter
                        val update = second as InteractionUpdate
                        label = 1
                        if (emitter.emit(update, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwIfFailure(result)
                    else -> {
                        Diagnostics.fail(RESUME_ERROR)
                        return null
                    }
                }
                (third as Action0?)?.run()
                UnitValue.INSTANCE
            }
            // Drains an event channel. For each item it clears the pending flag and applies
            // snapshot changes when the global snapshot has modifications. The channel is
            // cancelled when the loop ends, whether it ends normally or by failure.
            8 -> {
                val state = label
                val handle: ChannelHandle
                var iterator: EventIterator? = null
                if (state == 0) {
                    ResultChecks.throwIfFailure(result)
                    // On the first entry the handle is the channel in third. On a resume, the
                    // handle and the iterator come back from first and second.
                    handle = third as EventChannel
                } else if (state == 1) {
                    iterator = second as EventIterator
                    handle = first as ChannelHandle
                } else {
                    Diagnostics.fail(RESUME_ERROR)
                    return null
                }
                try {
                    var hasNext: Any?
                    if (iterator == null) {
                        iterator = EventIterator(handle as EventChannel)
                        // Handle and iterator are stored before every hasNext call so they survive
                        // suspension. Label 1 always means the branch is waiting on hasNext.
                        first = handle
                        second = iterator
                        label = 1
                        hasNext = iterator.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    } else {
                        ResultChecks.throwIfFailure(result)
                        hasNext = result
                    }
                    while (hasNext as Boolean) {
                        iterator.next()
                        // The flag is reset for each received item before the modified set is
                        // examined.
                        ApplyGate.pending.set(false)
                        // The modified set is read under the registry lock. If it is null or empty
                        // there is nothing to apply, and applyPending is skipped.
                        val hasChanges = synchronized(SnapshotRegistry.lock) {
                            val modified = SnapshotRegistry.global.modified
                            modified != null && modified.isNotEmpty()
                        }
                        if (hasChanges) {
                            SnapshotRegistry.applyPending()
                        }
                        first = handle
                        second = iterator
                        label = 1
                        hasNext = iterator.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // The channel is cancelled with the failure before it is rethrown.
                    val cause = e as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) }
                    // For example, an IllegalStateException from applyPending cancels the channel
                    // with a wrapping CancellationException, and then the IllegalStateException
                    // itself propagates.
                    handle.cancel(cause)
                    throw e
                }
                // Reached when hasNext yields false. The channel is then cancelled with a null
                // cause.
                handle.cancel(null)
                UnitValue.INSTANCE
            }
            // Hands the scope and args to the runner with this as the continuation. It reports
            // suspension without looking at what run returns, and the block completes when it is
            // resumed at label 1.
            9 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwIfFailure(result)
                        return UnitValue.INSTANCE
                    }
                    Diagnostics.fail(RESUME_ERROR)
                    return null
                }
                ResultChecks.throwIfFailure(result)
                val scope = first as CoroutineScope
                val runner = second as ScopeRunner
                val args = third as RunArgs
                label = 1
                runner.run(scope, args, this)
                suspended
            }
            // Collects the event flow with a handler that captures the scroll scope and the
            // scrollable state. The branch finishes only when the flow completes.
            10 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        val scrollScope = first as ScrollScope
                        val events = second as EventFlow
                        val scrollable = third as ScrollableState
                        val handler = CapturingLambda(28, scrollScope, scrollable)
                        label = 1
                        if (events.collect(handler, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwIfFailure(result)
                    else -> {
                        Diagnostics.fail(RESUME_ERROR)
                        return null
                    }
                }
                UnitValue.INSTANCE
            }
            // Records the gesture scope on the scrollable before the block runs, so the block in
            // third sees it while it works with the scrollable's own scroll scope.
            11 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        val gestureScope = first as GestureScope
                        val scrollable = second as ScrollableState
                        scrollable.gestureScope = gestureScope
                        val block = third as Callback2
                        val scrollScope = scrollable.scrollScope
                        label = 1
                        if (block.invoke(scrollScope, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwIfFailure(result)
                    else -> {
                        Diagnostics.fail(RESUME_ERROR)
                        return null
                    }
                }
                UnitValue.INSTANCE
            }
            // Works like kind 1, but for an observable value. A reader over it becomes a flow,
            // which is collected into a collector bound to the target and the scope.
            12 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        val scope = first as CoroutineScope
                        val observable = second as ObservableValue
                        val reader = ValueReader(observable, 3)
                        val block = FlowBlock(reader, null)
                        val source = FlowSource(15, block)
                        val target = third as UpdateTarget
                        val collector = ScopedCollector(6, target, scope, false)
                        label = 1
                        if (source.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwIfFailure(result)
                    else -> {
                        Diagnostics.fail(RESUME_ERROR)
                        return null
                    }
                }
                UnitValue.INSTANCE
            }
            // Forwards events from the source into the producer. It forwards directly when the
            // execution context equals the empty context, and otherwise inside runIn on that
            // context. Label 1 and label 2 mark which path suspended, and both resume the same
            // way.
            13 -> {
                val source = third as EventSource
                val executionContext = second as ExecutionContext
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        val producer = first as EmitterScope
                        if (Equality.equal(executionContext, EmptyContext.INSTANCE)) {
                            val collector = ForwardingCollector(producer, 0)
                            label = 1
                            if (source.collect(collector, this) === suspended) {
                                return suspended
                            }
                        } else {
                            val block = ScopedLambda(source, producer, null, 24)
                            label = 2
                            if (CoroutineHelpers.runIn(executionContext, block, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1, 2 -> ResultChecks.throwIfFailure(result)
                    else -> {
                        Diagnostics.fail(RESUME_ERROR)
                        return null
                    }
                }
                UnitValue.INSTANCE
            }
            14 -> {
                val unit = UnitValue.INSTANCE
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        val gesture = first as PointerGestureCoroutine
                        val pressScope = second as PressScope
                        // The packed position is copied as one value into the new coroutine's
                        // offset.
                        val position = (third as PointerPosition).packed
                        label = 1
                        // A new pointer-gesture coroutine is built with this as its completion. It
                        // is driven to its first suspension here by calling invokeSuspend
                        // directly, not by launching it.
                        val next = PointerGestureCoroutine(gesture.scope, gesture.stateHolder, gesture.interactions, this)
                        next.pressScope = pressScope
                        next.offset = position
                        if (next.invokeSuspend(unit) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwIfFailure(result)
                    else -> {
                        Diagnostics.fail(RESUME_ERROR)
                        return null
                    }
                }
                unit
            }
            // Waits for the previous job to finish, then runs the block in third with the scope as
            // its receiver. The previous job is only awaited here, never cancelled.
            15 -> {
                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        scope = first as CoroutineScope
                        val previous = second as Job
                        // The scope is saved in first across the join and cleared before the block
                        // runs.
                        first = scope
                        label = 1
                        if (previous.join(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        scope = first as CoroutineScope
                        ResultChecks.throwIfFailure(result)
                    }
                    // Label 2 means the block itself suspended. Its resumed value finishes this
                    // branch.
                    2 -> {
                        ResultChecks.throwIfFailure(result)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        Diagnostics.fail(RESUME_ERROR)
                        return null
                    }
                }
                val block = third as Callback2
                first = null
                label = 2
                if (block.invoke(scope, this) === suspended) {
                    return suspended
                }
                UnitValue.INSTANCE
            }
            // Wraps a drag action with optional callbacks: onStart at label 1, then the action at
            // label 2, then onEnd at label 3 on success. On failure, onEnd still runs at label 4,
            // with the failure kept in first and rethrown once onEnd returns.
            16 -> {
                val node = second as DragNode
                val state = label
                if (state == 3) {
                    ResultChecks.throwIfFailure(result)
                    return UnitValue.INSTANCE
                }
                // onEnd has finished after a failure. The saved failure is rethrown, unless onEnd
                // itself failed, in which case throwIfFailure throws that error first.
                if (state == 4) {
                    val failure = first as Throwable
                    ResultChecks.throwIfFailure(result)
                    throw failure
                }
                if (state != 0 && state != 1 && state != 2) {
                    Diagnostics.fail(RESUME_ERROR)
                    return null
                }
                // For example, with onStart null, label 0 goes straight to the action at label 2.
                // A resume at label 1 checks result and then proceeds to the action.
                if (state == 0) {
                    ResultChecks.throwIfFailure(result)
                }
                try {
                    if (state == 0) {
                        val onStart = node.onStart
                        if (onStart != null) {
                            label = 1
                            if (onStart.invoke(this) === suspended) {
                                return suspended
                            }
                        }
                    } else {
                        ResultChecks.throwIfFailure(result)
                    }
                    // Skipped only at label 2, where the action has already completed.
                    if (state != 2) {
                        val action = third as DragAction
                        label = 2
                        if (action.perform(node, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // A failure in onStart or in the action lands here. onEnd is read from the
                    // node again at this point.
                    val onEnd = node.onEnd
                    if (onEnd != null) {
                        first = e
                        label = 4
                        if (onEnd.invoke(this) === suspended) {
                            return suspended
                        }
                    }
                    throw e
                }
                val onEnd = node.onEnd
                if (onEnd != null) {
                    label = 3
                    if (onEnd.invoke(this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            // Runs one scan request. It cancels and joins any previous scan job, marks this
            // request active, loads the runtime and scan requests, and runs the scan in a scoped
            // block. Cancellation stops the service with a message; any other exception publishes
            // a failed state, releases the foreground and stops the service.
            17 -> {
                val unit = UnitValue.INSTANCE
                val requestId = third as String
                val service = second as WhiteZiaScanService
                val state = label
                when (state) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        val previous = first as Job?
                        if (previous != null) {
                            label = 1
                            if (Equality.cancelAndJoin(previous, this) === suspended) {
                                return suspended
                            }
                        }
                        // Set whether or not a previous job existed. The label-1 path sets it
                        // after the join.
                        service.activeRequestId = requestId
                    }
                    1 -> {
                        ResultChecks.throwIfFailure(result)
                        service.activeRequestId = requestId
                    }
                    // Labels 2 and 3 skip the setup. The try below either reads the loaded request
                    // or finishes.
                    2, 3 -> {}
                    else -> {
                        Diagnostics.fail(RESUME_ERROR)
                        return null
                    }
                }
                try {
                    val loaded: Any?
                    if (state == 2) {
                        ResultChecks.throwIfFailure(result)
                        loaded = result
                    } else if (state == 3) {
                        ResultChecks.throwIfFailure(result)
                        return unit
                    } else {
                        val applicationContext = service.applicationContext
                        label = 2
                        loaded = RuntimeRequestStore.load(applicationContext, requestId, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    // A null runtime request, a missing scan request or a missing server profile
                    // each throw. The generic catch turns these into a failed state instead of
                    // letting them propagate.
                    val launchRequest = loaded as RuntimeLaunchRequest?
                        ?: throw IllegalStateException("Runtime launch request is missing")
                    val applicationContext = service.applicationContext
                    val scanRequest = ScanRequestStore.load(applicationContext, requestId)
                        ?: throw IllegalStateException("Scan launch request is missing")
                    val serverProfile = launchRequest.serverProfile
                        ?: throw IllegalArgumentException("CottenDNS server profile is missing")
                    val outputFile = File(scanRequest.outputPath)
                    val displayName = scanRequest.displayName
                    val tunnelConfig = launchRequest.tunnelConfig
                    val parallelism = scanRequest.parallelism
                    val domains = scanRequest.domains
                    val resolvers = scanRequest.resolvers
                    val timeoutMs = scanRequest.timeoutMs
                    val attempts = scanRequest.attempts
                    // Label 3 means the scan block has finished. Its result is not used.
                    label = 3
                    val scan = ScanRunBlock(
                        service, requestId, domains, resolvers, outputFile, parallelism, timeoutMs, attempts,
                        displayName, serverProfile, tunnelConfig, null
                    )
                    if (AppScope.runScoped(scan, this) === suspended) {
                        return suspended
                    }
                    unit
                } catch (e: CancellationException) {
                    // stopWith runs before the rethrow, so a cancelled scan still shuts the
                    // service down.
                    service.stopWith("Scan stopped")
                    throw e
                } catch (e: Exception) {
                    // For example, the missing-request exception above produces "Scan failed:
                    // Runtime launch request is missing". An exception with a null message falls
                    // back to its class name.
                    val message = "Scan failed: " + (e.message ?: e.javaClass.simpleName)
                    Log.e("WhiteZiaScanService", message, e)
                    val applicationContext = service.applicationContext
                    // The current stored state is copied with this request id, the failed status,
                    // the current time and the message.
                    service.publishState(
                        ScanState.copyOf(
                            ScanStateStore.current(applicationContext), requestId, "failed",
                            System.currentTimeMillis(), message, null, 30204
                        )
                    )
                    service.releaseForeground()
                    service.stopSelf()
                    unit
                }
            }
            // Stops the runtime step by step. It joins the previous job at label 1, joins the job
            // in third at label 2, shuts down and awaits the stopper at label 3, then logs whether
            // it stopped. A null job skips its join.
            18 -> {
                val previous = second as Job?
                val controller = first as RuntimeController
                val state = label
                when (state) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        controller.log(
                            "Runtime stop job started: waitingPrevious=" + (previous != null && previous.isActive)
                        )
                        if (previous != null) {
                            label = 1
                            if (previous.join(this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1, 2, 3 -> ResultChecks.throwIfFailure(result)
                    else -> {
                        Diagnostics.fail(RESUME_ERROR)
                        return null
                    }
                }
                // A state of 1 or less means the second join has not run yet. At labels 2 and 3 it
                // is skipped, so each resume continues with the next step.
                if (state <= 1) {
                    val other = third as Job?
                    if (other != null) {
                        label = 2
                        if (other.join(this) === suspended) {
                            return suspended
                        }
                    }
                }
                val stopped: Any?
                if (state <= 2) {
                    controller.shutdownRuntime()
                    label = 3
                    stopped = (controller.stopper.getValue() as RuntimeStopper).stop(this)
                    if (stopped === suspended) {
                        return suspended
                    }
                } else {
                    stopped = result
                }
                controller.log("Runtime stop job finished: stopped=" + (stopped as Boolean))
                UnitValue.INSTANCE
            }
            // Starts the engine with the configs and logger in a scoped block and returns
            // runScoped's value directly, which is either its result or the marker. A resume at
            // label 1 returns the resumed value as it is.
            19 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwIfFailure(result)
                        return result
                    }
                    Diagnostics.fail(RESUME_ERROR)
                    return null
                }
                ResultChecks.throwIfFailure(result)
                val engine = (first as RuntimeController).engine
                val configs = second as ArrayList<*>
                val logger = third as BoundCallableRef
                label = 1
                AppScope.runScoped(EngineStartBlock(configs, logger, engine, null), this)
            }
            // Runs a block built from the two jobs and the service in the non-cancellable context,
            // then cancels the service's scope once that block has returned.
            20 -> {
                val service = first as WhiteZiaVpnService
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        val nonCancellable = NonCancelContext.INSTANCE
                        val block = FlowBlock(second as Job?, third as Job?, service, null, 8)
                        label = 1
                        if (CoroutineHelpers.runIn(nonCancellable, block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwIfFailure(result)
                    else -> {
                        Diagnostics.fail(RESUME_ERROR)
                        return null
                    }
                }
                AppScope.cancel(service.serviceScope, null)
                UnitValue.INSTANCE
            }
            // Connects the VPN with a tunnel config. It checks that the connection is still
            // wanted, starts the tunnel at label 1, applies the config, runs a DNS health check at
            // label 2, and applies the config again if the check passes. A failed check reports a
            // message and returns null.
            21 -> {
                val normalMode = "normal"
                val config = first as TunnelConfig
                val state = label
                val healthy: Any?
                if (state == 2) {
                    ResultChecks.throwIfFailure(result)
                    healthy = result
                } else {
                    if (state == 0) {
                        ResultChecks.throwIfFailure(result)
                        // Checking the context here lets a cancelled connect stop before it
                        // changes any service state.
                        Equality.ensureActive(context)
                        val vpn = second as WhiteZiaVpnService
                        // The service must still be connecting, and its connection id must equal
                        // the one in third. Otherwise the attempt fails with the message shown and
                        // returns null.
                        if (!vpn.isConnecting || !Equality.equal(vpn.connectionId, third as String)) {
                            Diagnostics.fail(
                                "\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u043e\u0442\u043c\u0435\u043d\u0435\u043d\u043e"
                            )
                            return null
                        }
                        vpn.stopRequested = false
                        vpn.activeConfig = config
                        val applicationContext = vpn.applicationContext
                        ConnectionNotifier.update(
                            applicationContext, config, third as String,
                            "\u0421\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u0435 DNS \u0440\u0435\u0437\u043e\u043b\u0432\u0435\u0440\u043e\u0432",
                            null, 48
                        )
                        val profile = RetryPolicy.profileOf(config)
                        // A config with no retry profile fails with the null-value message and
                        // returns null.
                        if (profile == null) {
                            Diagnostics.failNull("Required value was null.")
                            return null
                        }
                        val connectionId = third as String
                        val spec = TunnelSpecs.of(config)
                        // The config is written to first before each suspension, so every resume
                        // reads the same config.
                        first = config
                        label = 1
                        if (WhiteZiaVpnService.startTunnel(vpn, connectionId, profile, config, spec, this) === suspended) {
                            return suspended
                        }
                    } else if (state == 1) {
                        ResultChecks.throwIfFailure(result)
                    } else {
                        Diagnostics.fail(RESUME_ERROR)
                        return null
                    }
                    val vpn = second as WhiteZiaVpnService
                    vpn.applyConfig(config)
                    val checker = DnsHealthChecker(null)
                    // A bound reference to the service's logInfo, which the checker receives as
                    // its logger.
                    val logInfo = BoundCallableRef(
                        1, second as WhiteZiaVpnService, WhiteZiaVpnService::class.java, "logInfo",
                        "logInfo(Ljava/lang/String;)V", 0, 0, 24
                    )
                    val port: Int? = TunnelSpecs.of(config).port
                    val mode = config.mode
                    // With a locked mode, max mode is allowed only when the trimmed, lower-cased
                    // mode equals the max-mode literal; an unlocked config always allows it. For
                    // example, locked with " NORMAL " gives false.
                    val maxModeAllowed: Boolean = if (config.modeLocked) {
                        val trimmed = TextTrim.trimmed(mode).toString().lowercase(Locale.ROOT)
                        (if (trimmed == "cottenmax") "cottenmax" else "normal") == "cottenmax"
                    } else {
                        true
                    }
                    // For the dns protocol, the mode is extracted with TextParts and compared the
                    // same way. Any other protocol gives false.
                    val dnsMaxMode: Boolean = if (Equality.equal(config.protocol, "dns")) {
                        val dnsMode = config.mode
                        val normalized = TextParts.extract(dnsMode, dnsMode).lowercase(Locale.ROOT)
                        (if (normalized == "cottenmax") "cottenmax" else normalMode) == "cottenmax"
                    } else {
                        false
                    }
                    first = config
                    label = 2
                    healthy = checker.check(logInfo, port, false, maxModeAllowed, dnsMaxMode, this)
                    if (healthy === suspended) {
                        return suspended
                    }
                }
                // The checker's Boolean, taken either from the call or from result on a resume at
                // label 2.
                if (healthy as Boolean) {
                    (second as WhiteZiaVpnService).applyConfig(config)
                    UnitValue.INSTANCE
                } else {
                    Diagnostics.fail("DNS health-check \u043d\u0435 \u043f\u0440\u043e\u0439\u0434\u0435\u043d")
                    null
                }
            }
            // A single probe of the batch below, launched once per xray target.
            22 -> runProbeWithTimeout(result)
            else -> {
                // The remaining kinds, which create builds as 23, probe every xray target in
                // parallel. They return all targets reordered: successful xray targets sorted by
                // the selector comparator, then failed xray targets sorted by FailureComparator,
                // then the other targets in their original order.
                val targets = third as List<*>
                val probeContext = second as ProbeContext
                val scope = first as CoroutineScope?
                val state = label
                val awaited: Any?
                if (state != 0) {
                    if (state != 1) {
                        Diagnostics.fail(RESUME_ERROR)
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                    awaited = result
                } else {
                    ResultChecks.throwIfFailure(result)
                    // One sink is shared by all probes of this batch.
                    val sink = ResultSink(4)
                    val xrayTargets = ArrayList<Any?>()
                    for (candidate in targets) {
                        if (Equality.equal((candidate as ProbeTarget).config.protocol, PROTOCOL_XRAY)) {
                            xrayTargets.add(candidate)
                        }
                    }
                    // One deferred per xray target, each a kind-22 instance. For example, three
                    // xray targets among five give three probes, and the other two are appended
                    // untouched.
                    val pending = ArrayList<Any?>(CollectionSizes.sizeOrDefault(xrayTargets))
                    val size = xrayTargets.size
                    for (index in 0 until size) {
                        val target = xrayTargets[index] as ProbeTarget
                        pending.add(
                            CoroutineHelpers.startAsync(
                                scope, null, WhiteZiaWorkCoroutine(probeContext, target, sink, null, 22), 3
                            )
                        )
                    }
                    // The scope in first is no longer needed once all probes are launched, so it
                    // is cleared before awaiting.
                    first = null
                    label = 1
                    awaited = AppScope.awaitAllOf(pending, this)
                    if (awaited === suspended) {
                        return suspended
                    }
                }
                val results = awaited as List<*>
                val succeeded = ArrayList<Any?>()
                for (entry in results) {
                    // A non-null value marks a successful probe. Timeouts and exceptions were
                    // recorded with a null value.
                    if (((entry as ProbeEntry).outcome as ProbeResult).value != null) {
                        succeeded.add(entry)
                    }
                }
                // Successful entries are sorted with a comparator built over these two selectors.
                val selectors = arrayOf<Callback1>(ProbeRule(19), ProbeRule(20))
                val sortedSucceeded = CollectionUtils.sortedWith(succeeded, SelectorComparator(0, selectors)) as Iterable<*>
                val fastTargets = ArrayList<Any?>(CollectionSizes.sizeOrDefault(sortedSucceeded))
                for (entry in sortedSucceeded) {
                    fastTargets.add((entry as ProbeEntry).target as ProbeTarget)
                }
                val failed = ArrayList<Any?>()
                for (entry in results) {
                    if (((entry as ProbeEntry).outcome as ProbeResult).value == null) {
                        failed.add(entry)
                    }
                }
                val sortedFailed = CollectionUtils.sortedWith(failed, FailureComparator(13)) as Iterable<*>
                val slowTargets = ArrayList<Any?>(CollectionSizes.sizeOrDefault(sortedFailed))
                for (entry in sortedFailed) {
                    slowTargets.add((entry as ProbeEntry).target as ProbeTarget)
                }
                // For example, if xray A fails, xray B and C succeed, and D is not xray, the
                // result is B and C in comparator order, then A, then D.
                val xrayOrdered = CollectionUtils.plus(fastTargets, slowTargets)
                val others = ArrayList<Any?>()
                for (candidate in targets) {
                    if (!Equality.equal((candidate as ProbeTarget).config.protocol, PROTOCOL_XRAY)) {
                        others.add(candidate)
                    }
                }
                CollectionUtils.plus(xrayOrdered, others)
            }
        }
    }

    private companion object {
        /**
         * Protocol value that selects which targets the batch probes, compared against
         * config.protocol with Equality.equal.
         */
        const val PROTOCOL_XRAY: String = "xray"
        /**
         * Upper bound for each kind-22 probe. A probe still running when it expires gives a null
         * outcome, which is recorded as a timeout.
         */
        const val RETRY_ATTEMPT_TIMEOUT_MS: Long = 3500L
        /**
         * Message used when a branch is resumed with a label it never sets.
         */
        const val RESUME_ERROR: String = "call to 'resume' before 'invoke' with coroutine"
    }
}
