package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Base of the suspend lambdas of two arguments written under the Java names: create makes the
 * instance for one run, invokeSuspend runs it up to its next suspension with the raw result (a
 * value, or a Failure), and a resume runs it on and passes its end to the completion, as Kotlin's
 * SuspendLambda does. A call under ui0's name e is the lambda's invoke.
 */
abstract class SuspendLambdaBase(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    private val completion: Continuation<Any?>?,
) : ContinuationHandle, ContinuationRef, ui0 {

    abstract fun create(completion: ContinuationHandle, value: Any?): ContinuationHandle

    abstract fun invokeSuspend(result: Any?): Any?

    abstract override fun invoke(first: Any?, second: Any?): Any?

    override fun e(first: Any?, second: Any?): Any? = invoke(first, second)

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: kotlin.Result<Any?>) {
        val raw = result.exceptionOrNull()?.let { Failure(it) } ?: result.getOrNull()
        val outcome = try {
            invokeSuspend(raw).also { if (it === SuspendMarker.COROUTINE_SUSPENDED) return }
        } catch (error: Throwable) {
            completion!!.resumeWith(kotlin.Result.failure(error))
            return
        }
        completion!!.resumeWith(kotlin.Result.success(outcome))
    }
}
