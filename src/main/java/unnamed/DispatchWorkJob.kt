/*
 * Sends work to the owner's dispatch worker at default priority, passing the dispatch id and 5 to
 * MultiCaseSuspendLambda.
 */
package unnamed

final class DispatchWorkJob(private val owner: DispatchOwner, private val dispatchId: Int) {
    suspend fun run() {
        val state = owner.dispatchState
        state.worker.dispatchWork(
            Priority.Default,
            MultiCaseSuspendLambda(state.worker, dispatchId, null, 5),
        )
    }
}
