package capture

import android.os.Handler

/** The handler of the object-capture thread (CaptureThread). */
object CaptureHandler {
    @JvmField
    val handler: Handler = CaptureThread.handler
}
