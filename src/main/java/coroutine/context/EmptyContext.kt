package coroutine.context

/** The empty coroutine context. */
typealias EmptyContext = kotlin.coroutines.EmptyCoroutineContext
