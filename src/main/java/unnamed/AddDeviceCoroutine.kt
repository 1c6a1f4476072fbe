/*
 * Runs account actions for a presenter: each suspend method does its network work on the IO
 * dispatcher, then writes the result back on the caller's context. addDevice checks the trimmed
 * name, adds the account, refetches the profile and stores it in presenter.state; the other
 * methods pass the same constructor string along.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddDeviceCoroutine(
    private val presenter: AccountDevice,
    private val deviceName: String
) {

    suspend fun addDevice() {
        val normalizedDeviceName = deviceName.trim().toString()

        // codePointCount counts a surrogate pair once, so 64 emoji (128 UTF-16 chars) still pass;
        // an empty name after trimming is rejected with no state change.
        if (normalizedDeviceName.isBlank() || normalizedDeviceName.codePointCount(0, normalizedDeviceName.length) > 64) {
            Logger.fail("Введите название устройства длиной до 64 символов")
            return
        }
        withContext(Dispatchers.IO) {
            AccountResetCoroutine(presenter, normalizedDeviceName).addAccount()
        }

        // Runs only after addAccount returns, so if addAccount throws, state stays untouched.
        val dashboard = withContext(Dispatchers.IO) {
            FetchProfileCoroutine(presenter).fetchProfile()
        }
        presenter.state = presenter.state.copy(
            profile = dashboard,
            statusMessage = "Профиль добавлен. Когда он будет готов, скопируйте ссылку из карточки устройства"
        )
    }

    suspend fun resetPassword() {
        withContext(Dispatchers.IO) {
            AccountResetCoroutine(presenter, deviceName).resetPassword()
        }

        presenter.state = presenter.state.copy(
            currentAuthMethod = AuthMethod.RESET_PASSWORD,
            currentPlainPassword = deviceName.trim().toString(),
            statusMessage = "Если аккаунт найден, код отправлен",
            isLoading = false
        )
    }

    suspend fun updateSession() {
        val session = withContext(Dispatchers.IO) {
            AccountResetCoroutine(presenter, deviceName).updateSession()
        }

        // Only the tokens from the returned session are applied.
        AccountDevice.applyTokens(presenter, session.tokens)
    }
}
