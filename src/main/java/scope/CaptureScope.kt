package scope

import androidx.fragment.app.Fragment
import capture.ObjectCaptureManager

/** The screen takes a reference on the shared object-capture engine (released in onDestroy). */
fun Fragment.acquireCapture() {
    ObjectCaptureManager.acquire()
}
