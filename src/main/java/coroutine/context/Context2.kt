package coroutine.context

/** A coroutine context (see CombinedContext). */
typealias Context2 = kotlin.coroutines.CoroutineContext
