package capture

import android.os.Handler
import android.os.HandlerThread

/** The background thread the object-capture engine is created and released on. */
object CaptureThread {
    private val thread = HandlerThread("ObjectCapture").apply { start() }

    @JvmField
    val handler = Handler(thread.looper)
}
