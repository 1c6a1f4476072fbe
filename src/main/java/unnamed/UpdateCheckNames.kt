package unnamed

// The update states and release parts under the names the update check (UpdateCheckContinuation) gives them.

typealias AvailableUpdateState = UpdateAvailable
typealias DownloadedUpdateState = InstallIntent
typealias UpdateErrorState = UpdateFailed
typealias PendingState = UpdateIdle

val UpdateInfo.versionCode: Int get() = version

fun UpdateInfo.isRequired(): Boolean = mandatory

fun UpdateStore.publish(state: UpdateState) = setState(state)

/** The outcome of a block run in another context: its value, or a Failure. */
class ResultBox(@JvmField val value: Any?) {
    companion object {
        @JvmStatic fun exceptionOrNull(value: Any?): Throwable? = (value as? Failure)?.exception
    }
}
