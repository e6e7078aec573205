package coroutine.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Base of a hand-written state-machine continuation: each resume runs invokeSuspend with the
 * result; unless it suspends again, its outcome (or the exception it throws) resumes the
 * completion.
 */
abstract class ContinuationBase(
    private val completion: Continuation<Any?>?,
    override val context: CoroutineContext
) : Continuation<Any?> {

    protected abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome: Result<Any?> = try {
            val value = invokeSuspend(result)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
        completion?.resumeWith(outcome)
    }
}
