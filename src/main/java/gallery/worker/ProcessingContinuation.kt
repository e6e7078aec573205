/*
 * Suspend function object that waits for the given job to complete.
 */
package gallery.worker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ProcessingContinuation(private val job: Job) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        job.join()
    }

}
