/*
 * Runs the controller's primary step when mode is 0, and its secondary step for any other mode.
 */
package unnamed

class ScheduledRetryTask(
    private val owner: RetryOwner,
    private val mode: Int,
) {
    suspend fun run() {
        if (mode == 0) {
            owner.controller.primaryStep.execute()
        } else {
            owner.controller.secondaryStep.execute()
        }
    }
}
