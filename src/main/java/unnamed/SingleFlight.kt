package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * Runs a suspend step once per key at a time: a caller that comes while the step runs waits for
 * its result; a finished result is handed out again when the caller asks for reuse.
 */
class SingleFlight {
    private val running = HashMap<Any, CompletableDeferred<Any?>>()
    private val done = HashMap<Any, Any?>()

    suspend fun launch(key: Any, reuse: Boolean, block: suspend () -> Any?): Any? {
        val waiting: CompletableDeferred<Any?>
        val own = CompletableDeferred<Any?>()
        synchronized(this) {
            if (reuse && done.containsKey(key)) return done[key]
            waiting = running.getOrPut(key) { own }
        }
        if (waiting !== own) return waiting.await()
        try {
            val result = block()
            synchronized(this) { done[key] = result }
            own.complete(result)
            return result
        } catch (error: Throwable) {
            own.completeExceptionally(error)
            throw error
        } finally {
            synchronized(this) { running.remove(key) }
        }
    }
}
