package unnamed

// The update states and release parts under the names the update check (UpdateCheckContinuation) gives them.

// The offer is the prompt (dismissing it records dismissed_version, which the check reads);
// UpdateAvailable is the release being downloaded (cancelling it goes back to the prompt).
typealias AvailableUpdateState = UpdatePrompt
typealias DownloadedUpdateState = InstallIntent
typealias UpdateErrorState = UpdateFailed
typealias PendingState = UpdateIdle

// The continuation and the password transformation under the names the update check's text case gives them.
typealias CoroutineContinuation = ContinuationHandle
typealias PasswordTransformation = androidx.compose.ui.text.input.PasswordVisualTransformation

val UpdateInfo.versionCode: Int get() = version

fun UpdateInfo.isRequired(): Boolean = mandatory

fun UpdateStore.publish(state: UpdateState) = setState(state)

/** The outcome of a block run in another context: its value, or a Failure. */
class ResultBox(@JvmField val value: Any?) {
    companion object {
        @JvmStatic fun exceptionOrNull(value: Any?): Throwable? = (value as? Failure)?.exception
    }
}
