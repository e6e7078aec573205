package coroutine.context

/** The key of a coroutine context element. */
typealias Key<E> = kotlin.coroutines.CoroutineContext.Key<E>
