package resize

import app.assistant2.ResizeTaskJob
import com.samsung.android.gallery.assistant.app.service.ResizeService
import kotlin.coroutines.Continuation

/**
 * The start job of ResizeService: resizes the service's image and video lists (read now, when
 * the job is made) through its resize state (ResizeTaskJob).
 */
fun ResizeStartJob(service: ResizeService, continuation: Continuation<*>?): ResizeTaskJob =
    ResizeTaskJob(service.processor, service.resizeImageData(), service.resizeVideoData(), continuation)
