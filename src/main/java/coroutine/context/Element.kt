package coroutine.context

/** One element of a coroutine context. */
typealias Element = kotlin.coroutines.CoroutineContext.Element
