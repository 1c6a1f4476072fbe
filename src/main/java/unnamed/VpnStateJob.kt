/*
 * Coroutine helpers that guard their writes with generation numbers. Each function receives the
 * generation that was current at launch and changes state only while the controller's generation
 * or the account's sequence still matches, so work that a newer request has overtaken leaves
 * nothing behind. stopTunnel stops the VPN bridge, then publishes a stopped state or a status
 * message. runAccountAction wraps an account action and shows its errors, and bootstrap fetches
 * the device, falling back to a saved profile when the fetch throws. Cancellation is rethrown in
 * every catch.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

object VpnStateJob {
    suspend fun stopTunnel(scope: CoroutineScope, controller: VpnConnectionController, generation: Long) {
        try {
            val stopped = controller.bridge.stop()
            // If the scope was cancelled while the bridge was stopping, this throws, so a
            // cancelled job publishes nothing.
            scope.ensureActive()
            if (controller.generation == generation) {
                if (stopped) {
                    controller.stateFlow.value = ConnectionState3(null, null, null, null, 15)
                } else {
                    controller.setStatusMessage("VPN tunnel did not stop")
                }
            }
        } catch (c: CancellationException) {
            // Rethrown so that the generic Exception catch below does not swallow coroutine
            // cancellation.
            throw c
        } catch (e: Exception) {
            if (controller.generation == generation) {
                // When the exception has no message, the fixed text is used instead.
                controller.setStatusMessage(e.message ?: "VPN tunnel did not stop")
            }
        }
    }

    suspend fun runAccountAction(accountDevice: AccountDevice, generation: Long, action: suspend () -> Unit) {
        try {
            action()
        } catch (c: CancellationException) {
            throw c
        } catch (error: Exception) {
            if (generation == accountDevice.sequence) {
                // The match is on the exact message of a CodedException; that error switches the
                // auth method to VERIFY_EMAIL and the error is then still shown.
                if (error is CodedException && error.message == "email is not verified") {
                    accountDevice.update(accountDevice.state().copy(authMethod = AuthMethod.VERIFY_EMAIL))
                }
                accountDevice.update(
                    accountDevice.state().copy(
                        errorMessage = AccountDevice.errorMessage(error),
                        errorVisible = true,
                    ),
                )
            }
        } finally {
            // Runs on success, error and cancellation alike, and clears bootstrapping only if no
            // newer generation has started.
            if (generation == accountDevice.sequence) {
                accountDevice.update(accountDevice.state().copy(bootstrapping = false))
            }
        }
    }

    suspend fun bootstrap(accountDevice: AccountDevice, generation: Long) {
        try {
            val device = withContext(Dispatchers.IO) {
                AccountDevice.fetch(accountDevice)
            }
            // A stale result is dropped, and the finally block's own generation check then skips
            // clearing bootstrapping as well.
            if (generation != accountDevice.sequence) return
            if (device == null) {
                // No device means a fresh state with SIGN_IN, keeping only isLoggedIn, while every
                // other field falls back to its default.
                accountDevice.update(
                    AccountState(
                        authMethod = AuthMethod.SIGN_IN,
                        isLoggedIn = accountDevice.state().isLoggedIn,
                    ),
                )
            } else {
                accountDevice.handleDevice(device)
            }
        } catch (c: CancellationException) {
            throw c
        } catch (error: Exception) {
            if (generation != accountDevice.sequence) return
            // Main service unreachable: fall back to a locally saved profile
            val savedProfile = try {
                withContext(Dispatchers.IO) {
                    accountDevice.loadSavedProfile(error)
                }
            } catch (c: CancellationException) {
                throw c
            } catch (e: Exception) {
                null
            }
            if (savedProfile != null) {
                // imported compares the import result with Unit; the restored profile and the
                // choice between the two messages both follow this flag.
                val imported = accountDevice.profileStore.importProfile(savedProfile) == Unit
                val isLoggedIn = accountDevice.state().isLoggedIn
                val restoredProfile = if (imported) savedProfile else null
                val message = if (imported) {
                    "\u041e\u0441\u043d\u043e\u0432\u043d\u043e\u0439 \u0441\u0435\u0440\u0432\u0438\u0441 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d. \u041f\u0440\u043e\u0444\u0438\u043b\u044c \u0432\u043e\u0441\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d"
                } else {
                    "\u041e\u0441\u043d\u043e\u0432\u043d\u043e\u0439 \u0441\u0435\u0440\u0432\u0438\u0441 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d. \u0418\u0441\u043f\u043e\u043b\u044c\u0437\u0443\u0435\u0442\u0441\u044f \u0441\u043e\u0445\u0440\u0430\u043d\u0451\u043d\u043d\u044b\u0439 \u043f\u0440\u043e\u0444\u0438\u043b\u044c"
                }
                // Unlike the branch with no saved profile, errorVisible keeps its default here.
                accountDevice.update(
                    AccountState(
                        authMethod = AuthMethod.SIGN_IN,
                        isLoggedIn = isLoggedIn,
                        errorMessage = message,
                        restoredProfile = restoredProfile,
                    ),
                )
            } else {
                // With no saved profile, the original error from the failed fetch is shown.
                accountDevice.update(
                    AccountState(
                        authMethod = AuthMethod.SIGN_IN,
                        isLoggedIn = accountDevice.state().isLoggedIn,
                        errorMessage = AccountDevice.errorMessage(error),
                        errorVisible = true,
                    ),
                )
            }
        } finally {
            if (generation == accountDevice.sequence) {
                accountDevice.update(accountDevice.state().copy(bootstrapping = false))
            }
        }
    }
}
