/*
 * Holds suspend helpers for UI and connection code. Some emit press interactions, one stops the
 * tunnel and imports a profile, and others poll the network type and Wi-Fi state or drive
 * classification, animation and a session read for a payment. The import path compares the
 * controller's generation with its request id, so work from a replaced request is dropped. The
 * network pollers write their shared state and call their callback only when the observed value
 * changed.
 */
package unnamed

import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.view.textclassifier.TextClassifier
import androidx.compose.animation.core.animate
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

class VpnStateCoroutine {

    /**
     * Waits for [job] to finish, then emits a press at [l] immediately followed by its release.
     */
    suspend fun emitPress(job: Job, m: MutableInteractionSource, l: Offset) {
        // Joining first makes the press follow the job's completion. The Release wraps the same
        // Press, so listeners can pair them.
        job.join()
        val dl = PressInteraction.Press(l)
        val el = PressInteraction.Release(dl)
        m.emit(dl)
        m.emit(el)
    }

    /**
     * Stops the running tunnel and imports [profileId], unless a newer request replaced [requestId].
     */
    suspend fun stopAndImport(
        jz1: VpnConnectionController,
        requestId: Long,
        profileId: String,
        d: CoroutineScope,
    ) {
        val b = jz1.bridge
        val stopped = try {
            b.stop()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still cancels. Any other failure while
            // stopping is reported, and the import is skipped.
            throw e
        } catch (e: Exception) {
            handleImportFailure(jz1, requestId, e)
            return
        }

        try {
            if (!stopped) {
                error("VPN tunnel did not stop")
            }

            // Throws CancellationException if the scope was cancelled while stopping, and the
            // catch below rethrows it.
            d.ensureActive()

            // A newer request changes generation, so this one ends silently, with no import and no
            // status message.
            if (jz1.generation != requestId) return
            ResultChecks.throwOnFailure(b.importProfile(profileId))

            // Publishes a fresh state only after a successful import.
            jz1.stateFlow.value = ConnectionState3(null, null, null, null, 15)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleImportFailure(jz1, requestId, e)
        }
    }

    private fun handleImportFailure(jz1: VpnConnectionController, requestId: Long, e: Exception) {
        // Failures from a replaced request are dropped so they cannot overwrite the status of the
        // current one.
        if (jz1.generation == requestId) {
            jz1.setStatusMessage(e.message ?: "Profile import failed")
        }
    }

    /**
     * Reports the current network type ("wifi", "mobile", "other" or "none") when it changed.
     */
    suspend fun collectNetworkType(zo: NetworkState, d: NetworkMonitor, l21: MainActivityHandler, delayMs: Long) {
        // With a delay of zero or less, the check runs at once.
        if (delayMs > 0) delay(delayMs)
        val connectivityManager = d.connectivityManager

        // The checks run in order, so Wi-Fi wins. For example, a device with both Wi-Fi and
        // cellular reports "wifi".
        val type = when {
            d.isWifiConnected() -> "wifi"
            // Networks with a VPN transport are excluded, so the tunnel itself never counts as
            // "mobile" or "other".
            connectivityManager.allNetworks.any { network ->
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                capabilities != null &&
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                        !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) &&
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            } -> "mobile"
            connectivityManager.allNetworks.any { network ->
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                capabilities != null &&
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                        !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            } -> "other"
            else -> "none"
        }

        // A repeated type neither writes the state nor calls l21.
        if (zo.value != type) {
            zo.value = type
            l21(type)
        }
    }

    /**
     * Reports whether Wi-Fi is connected and enabled when that changed.
     */
    suspend fun collectWifiState(zo: NetworkState, d: NetworkMonitor, hb1: WifiStateSink, delayMs: Long) {
        if (delayMs > 0) delay(delayMs)

        val state = WifiState(
            d.isWifiConnected(),
            d.context.applicationContext.getSystemService(WifiManager::class.java)?.isWifiEnabled
                ?: d.isWifiConnected(),
        )

        if (zo.value != state) {
            zo.value = state
            hb1(state)
        }
    }

    suspend fun classifyCached(
        lj: TextClassifierWrapper,
        sequence: CharSequence,
        classifier: TextClassifier,
        timeoutMillis: Long,
    ) = lj.classifyCached(sequence, SelectionRange(timeoutMillis), classifier)

    /**
     * Animates from 0 to the value computed for [l], feeding each frame to the slider callback.
     */
    suspend fun animateSelection(
        vv: DragState,
        wo: SliderValueState,
        tv: ClassifierHost,
        l: Long,
    ) {
        val g = vv.valueAt(l)
        val x = SliderCallback(wo, vv, tv)

        // Runs from 0f to g, handing each frame to SliderCallback.
        animate(0f, g, block = x)
    }

    suspend fun updateTopUp(ha: ContentHost, ma: ServiceAction, ga: ServiceArgs, l: Offset) {
        // If pressHandler is null it is skipped, but the toolbar is shown either way.
        ha.pressHandler?.invoke(l)
        ma.showToolbar(ga)
    }

    /**
     * Cancels a pending press, if any, then starts a new press at [l].
     */
    suspend fun resetMarker(m: MutableInteractionSource?, l1: MutableState<PressInteraction.Press?>, l: Offset) {
        val value = l1.value
        // A press left open is cancelled before the new one starts, so listeners never see two
        // overlapping presses from this state.
        if (value != null) {
            if (m != null) {
                m.emit(PressInteraction.Cancel(value))
            }
            l1.value = null
        }
        val dl = PressInteraction.Press(l)
        if (m != null) {
            m.emit(dl)
        }
        // The press is stored even when m is null, so a later call can clear it.
        l1.value = dl
    }

    private fun readProfileSession(
        e1: VpnSessionController,
        s: String,
        s1: String,
        i2: Int,
        l: Long,
    ): TopUpResult {
        val r = e1.store as SessionStore
        val q = r.startRequest()
        // The session's token is read under request q, and that same request is handed to
        // BalancePayment.
        val s2 = r.read(q, StateSelector(e1, 1)) as String?
        return e1.withSession(BalancePayment(e1, q, s, s1, i2, l, s2)) as TopUpResult
    }

    suspend fun runProfileSwitch(
        qp: AccountDevice,
        s: String,
        s1: String,
        i2: Int,
        l: Long,
    ) = readProfileSession(qp.controller, s, s1, i2, l)

}
