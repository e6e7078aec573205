package tasks

import capture.ObjectCapture

/**
 * Posted to the capture thread when a screen let go of the object-capture engine: releases it if
 * no screen holds it any more. kind is the R8 case number and is kept as given.
 */
class ReleaseTask(private val kind: Int) : Runnable {
    override fun run() {
        ObjectCapture.clear()
    }
}
