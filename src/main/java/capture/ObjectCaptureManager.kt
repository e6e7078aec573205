package capture

import java.util.concurrent.atomic.AtomicInteger

/**
 * The object-capture engine shared by the screens that cut objects out of images (clipper, find
 * and compare). Each screen holds a reference while it lives (refCount); the last one to go
 * drops the engine and releases it on the capture thread.
 */
object ObjectCaptureManager {
    @JvmField
    val refCount = AtomicInteger(0)

    /** The engine in use, or null. */
    @Volatile
    @JvmField
    var capture: Any? = null

    /** Takes a reference for a screen. */
    @JvmStatic
    fun acquire(): Int = refCount.incrementAndGet()

    /** Closes an engine that is no longer held (one that is AutoCloseable). */
    @JvmStatic
    fun release(engine: Any?) {
        (engine as? AutoCloseable)?.close()
    }
}
