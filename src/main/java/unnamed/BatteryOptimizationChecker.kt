/*
 * Polls up to eight times whether the system exempts this app from battery optimization. Each
 * answer goes into the connection state, and polling stops once the state reports the exemption.
 */
package unnamed

import android.os.PowerManager
import kotlinx.coroutines.delay

class BatteryOptimizationChecker(
    private val connection: ConnectionUiState2,
) {
    suspend fun run() {
        repeat(8) { attempt ->
            val current = connection.currentState()
            val context = connection.context
            val manager = context.getSystemService(PowerManager::class.java)
            // A missing PowerManager counts as ignored (true), which ends the loop on the first
            // pass.
            connection.updateState(
                current.copy(
                    batteryOptimizationIgnored = manager?.isIgnoringBatteryOptimizations(context.packageName) ?: true,
                ),
            )
            if (connection.currentState().batteryOptimizationIgnored) {
                return
            }
            // There is no delay after the eighth check, so the worst case waits 7 × 500 = 3500 ms.
            if (attempt < 7) {
                delay(500L)
            }
        }
    }
}
