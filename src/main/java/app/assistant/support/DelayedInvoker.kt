/*
 * Waits delayMills milliseconds without blocking, then calls the listener's onBack.
 */
package app.assistant.support

import kotlinx.coroutines.delay

suspend fun delayedInvoker(delayMills: Long, onBackListener: OnBackListener) {
    delay(delayMills)
    onBackListener.onBack()
}
