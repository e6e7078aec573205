package state

import app.assistant2.RotateJob
import app.assistant2.RotateState
import kotlin.coroutines.Continuation

/**
 * The work job of RotateService: rotates and flips the given items through the rotate state
 * (RotateJob).
 */
fun RotateWork(state: RotateState, items: List<*>, continuation: Continuation<*>?): RotateJob =
    RotateJob(state, items, continuation)
