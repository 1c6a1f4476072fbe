/*
 * Keeps one untyped state whose meaning depends on the constructor used: the camera's zoom-ratio
 * range, the device quirk set, a synchronized list of request futures, a lock holder, or a value
 * passed in directly. The zoom methods read the range and set the request's zoom options.
 * wrapCaptureCallback adds futures to the list, and createCombinedFuture and cancelAll read that
 * list. adjustZoomRatio treats state as a DragState. Each method casts state to the type it needs,
 * so it works only on an instance built by the matching constructor and throws otherwise.
 */
package unnamed

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.util.Log
import android.util.Range
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.camera.core.internal.compat.quirk.LowMemoryQuirk
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.Executor

class RequestMonitor : CaptureListener {
    @JvmField
    var enabled: Boolean

    @JvmField
    val state: Any?

    constructor(cache: CameraCharacteristicsCache) {
        enabled = false
        // A null characteristic fails this non-null cast here, not later in getMaxZoomRatio or
        // getMinZoomRatio.
        state = cache.getCharacteristic(
            CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE
        ) as Range<*>

        // enabled becomes true only on API 34 or later when the listed overrides contain 1. On
        // older versions, or when the list is null, it stays false.
        var foundZoom = false
        if (Build.VERSION.SDK_INT >= 34) {
            val characteristics = cache.characteristicsWrapper
            val availableOverrides = (characteristics.characteristics as CameraCharacteristics)
                .get(CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES)
            if (availableOverrides != null) {
                foundZoom = availableOverrides.any { it == 1 }
            }
        }
        enabled = foundZoom
    }

    /**
     * Returns the upper end of the range read in the cache constructor.
     */
    override fun getMaxZoomRatio(): Float {
        return (state as Range<Float>).upper
    }

    override fun getMinZoomRatio(): Float {
        return (state as Range<Float>).lower
    }

    /**
     * The zoom ratio is set to 1.0 on every call. The override is added only when enabled is true
     * and the device runs API 34 or later.
     */
    override fun applySettings(builder: RequestOptionsBuilder) {
        // Reset zoom ratio to 1.0
        builder.setOption(CaptureRequest.CONTROL_ZOOM_RATIO, 1.0f)

        if (enabled) {
            if (Build.VERSION.SDK_INT >= 34) {
                builder.setOption(
                    CaptureRequest.CONTROL_SETTINGS_OVERRIDE,
                    CaptureRequest.CONTROL_SETTINGS_OVERRIDE_ZOOM
                )
            }
        }
    }

    override fun reset() {
    }

    constructor() : this(null, false)

    constructor(state: Any?, z: Boolean) {
        enabled = z
        this.state = state
    }

    /**
     * state holds the whole quirk set, and enabled records whether it contains
     * IncorrectJpegMetadataQuirk.
     */
    constructor(executor: Executor) {
        val quirks = DeviceQuirks.quirks
        if (DeviceQuirks.quirks.get(LowMemoryQuirk::class.java) != null) {
            SerialExecutor(executor)
        }
        state = quirks
        enabled = (state as QuirkSet).contains(IncorrectJpegMetadataQuirk::class.java)
    }

    constructor(z: Boolean) {
        // Starts an empty, synchronized list that wrapCaptureCallback fills while z is true.
        state = Collections.synchronizedList(ArrayList<Any>())
        enabled = z
    }

    constructor(sessionHandle: SessionHandle) {
        enabled = false
        val holder = LockHolder()
        holder.lock = Any()
        // Holds a LockHolder with a new lock object, and enabled is false.
        state = holder
    }

    /**
     * When enabled is false, the callback comes back unchanged. Otherwise a new CallbackHolder's
     * future joins the list in state. A MonitorTask is attached to it on the direct executor, and
     * the result is a CombinedCaptureCallback over the listener and the original callback.
     */
    fun wrapCaptureCallback(
        callback: CameraCaptureSession.CaptureCallback
    ): CameraCaptureSession.CaptureCallback {
        var result: CameraCaptureSession.CaptureCallback = callback
        if (enabled) {
            val listener = CallbackHolder(3)
            val handle = listener.future as RequestFuture
            (state as MutableList<Any>).add(handle)
            Log.d("RequestMonitor", "RequestListener $listener monitoring $this")
            handle.addListener(MonitorTask(this, listener, handle, 9), AppScope.directExecutor())
            val callbacks = Arrays.asList(listener, callback)
            result = CombinedCaptureCallback(callbacks)
        }
        return result
    }

    override fun onCaptureCompleted(result: TotalCaptureResult) {
    }

    /**
     * An empty list returns ImmediateFuture.EMPTY at once. Otherwise the futures present now are
     * copied, so later additions are left out. Their combined ListFuture is then mapped through
     * ResultMapper(1).
     */
    fun createCombinedFuture(): RequestFuture {
        val list = state as List<Any>
        if (list.isEmpty()) {
            return ImmediateFuture.EMPTY
        }
        val requestMonitorList = ArrayList(list)
        return FutureUtils.wrap(
            FutureUtils.transform(
                ListFuture(ArrayList(requestMonitorList), false, AppScope.directExecutor()),
                ResultMapper(1),
                AppScope.directExecutor()
            )
        )
    }

    fun cancelAll() {
        val mutableList = state as List<Any>
        // Polls a copy, so the list keeps its entries. Each entry must be a RequestFuture and is
        // cancelled with interruption allowed.
        val queue = LinkedList(mutableList)
        while (queue.isNotEmpty()) {
            (queue.poll()!! as RequestFuture).cancel(true)
        }
    }

    /**
     * Returns PackedValue(0) when enabled is false. When the DragState is unlocked, value is
     * dispatched and its packed result is combined with value. When it is locked, value is
     * combined with 0.
     */
    suspend fun adjustZoomRatio(reference: Long, value: Long): PackedValue {
        var result = 0L
        if (enabled) {
            val dragState = state as DragState
            if (!dragState.isLocked) {
                result = dragState.dispatch(value).packed
            }
            result = PackedValue.combine(value, result)
        }
        return PackedValue(result)
    }

    // --- as the owner of a nested scroll node (NestedScrollNode) ---

    /** The drag state (state) it scrolls while enabled. */
    val handler: Any? get() = state

    /** The part of the fling velocity available that this takes (adjustZoomRatio). */
    suspend fun onFling(consumed: Long, available: Long): PackedVelocity = PackedVelocity(adjustZoomRatio(consumed, available).packed)
}
