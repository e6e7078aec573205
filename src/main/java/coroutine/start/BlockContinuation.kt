/*
 * Runs a suspending lambda with a receiver as a one-shot state machine, with label recording how
 * far invokeSuspend has progressed.
 */
package coroutine.start

import coroutine.context.Context2
import kotlin.coroutines.Continuation
import coroutine.impl.ContinuationBase
import util.Results

/**
 * [BlockContinuation] represents the [Continuation]
 * of [suspend] function literal with receiver ([Function2]).
 */
class BlockContinuation(
    completion: Continuation<Any?>, context: Context2,
    private val block: (Any?, Continuation<Any?>) -> Any?,
    private val receiver: Any?
) : ContinuationBase(completion, context) {
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? =
        when (label) {
            // On the first resume, a failed start result is rethrown. Otherwise block is called
            // with this continuation, and if it suspends, its later result re-enters at label 1.
            0 -> {
                label = 1
                Results.throwOnFailure(result)
                block(receiver, this)
            }
            // The second resume returns the block's result or rethrows its failure. Any further
            // resume raises an error.
            1 -> {
                label = 2
                Results.throwOnFailure(result)
                result
            }
            else -> error("This coroutine had already completed")
        }
}
