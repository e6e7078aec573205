package capture

import java.util.concurrent.atomic.AtomicInteger

/**
 * The shared object-capture engine (ObjectCaptureManager) as the find-and-compare screen uses it.
 */
object ObjectCapture {
    @JvmField
    val refCount: AtomicInteger = ObjectCaptureManager.refCount

    /** The engine in use, or null. */
    var captured: Any?
        get() = ObjectCaptureManager.capture
        set(value) {
            ObjectCaptureManager.capture = value
        }

    /** Releases the engine once no screen holds it. */
    @JvmStatic
    fun clear() {
        if (refCount.get() <= 0) {
            val engine = ObjectCaptureManager.capture
            ObjectCaptureManager.capture = null
            ObjectCaptureManager.release(engine)
        }
    }
}
