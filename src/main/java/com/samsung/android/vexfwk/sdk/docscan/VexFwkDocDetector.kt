/*
 * Detects a document's corners and scan stability in an image through a session for the
 * document-detection usecase. There are two paths. The callback path sends an async request and
 * records the callback and image in a concurrent map keyed by frame number; the shared session
 * callback then removes that entry on completion and delivers either a DetectResult or a failed
 * Result. The future path sends a sync request on a background thread and turns the returned
 * metadata into a DetectResult directly.
 */
package com.samsung.android.vexfwk.sdk.docscan

import android.graphics.Bitmap
import android.media.Image
import android.util.Log

import com.samsung.android.vexfwk.metadata.VexFwkMetadataKey
import com.samsung.android.vexfwk.metadata.VexFwkMetadataNative
import com.samsung.android.vexfwk.param.VexFwkDocumentCorners
import com.samsung.android.vexfwk.sdk.common.VexFwkSdkBase
import com.samsung.android.vexfwk.sdk.common.runtime.IVexFwkSessionCallback
import com.samsung.android.vexfwk.sdk.common.runtime.VexFwkResultCode
import com.samsung.android.vexfwk.sdk.common.runtime.VexFwkSessionPartialResult
import com.samsung.android.vexfwk.sdk.common.runtime.VexFwkSessionRequest
import com.samsung.android.vexfwk.sdk.common.runtime.addInputBuffer
import com.samsung.android.vexfwk.sdk.common.runtime.VexFwkSessionTotalResult
import com.samsung.android.vexfwk.session.VexFwkUsecase

import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap

class VexFwkDocDetector : VexFwkSdkBase() {

    interface Callback {
        /** @param result the detected [DetectResult], or a failed [Result] if detection fails. **/
        fun onDetected(image: Image, result: Any?)
    }

    /**
     * A null for corners and -1 for stability are the values used when the metadata does not
     * report them.
     */
    data class DetectResult(
        var corners: VexFwkDocumentCorners? = null,
        var stability: Int = -1,
    )

    companion object {
        private const val TAG = "VexFwkDocDetector"
        private const val STREAM_ID_IMAGE = 0

        @JvmStatic
        val isAvailable: Boolean = VexFwkSdkBase.isAvailable(VexFwkUsecase.DOCUMENT_DETECTION)

        @JvmStatic
        private fun createDetectResult(
            metadata: VexFwkMetadataNative?,
        ): DetectResult {
            // Missing metadata gives an all-default result rather than a failure.
            if (metadata == null) return DetectResult()

            val corners = metadata.get(VexFwkMetadataKey.DOCUMENT_RECT)
            // An absent stability key falls back to -1, so it matches the default, while absent
            // corners stay null.
            val stabilityResult = metadata.get(VexFwkMetadataKey.DOCUMENT_SCAN_STABILITY) ?: -1
            return DetectResult(corners, stabilityResult)
        }
    }

    /**
     * Maps each request frame number to the caller's callback and input image. An entry is removed
     * on completion or on a failed submit, so each callback fires at most once per request.
     */
    private val requestMap: ConcurrentHashMap<Int, Pair<Callback, Image>> =
        ConcurrentHashMap<Int, Pair<Callback, Image>>()

    private val sessionCallback = object : IVexFwkSessionCallback {
        override fun onRequestCompleted(totalResult: VexFwkSessionTotalResult) {
            super.onRequestCompleted(totalResult)
            // remove both fetches and drops the entry. A request number with no entry, for example
            // one already handled, yields null and is ignored.
            val callbackPair = requestMap.remove(totalResult.requestNumber)
            if (callbackPair != null) {
                runCatching {
                    createDetectResult(totalResult.resultMetadata)
                }.onSuccess {
                    val (callback, request) = callbackPair
                    callback.onDetected(request, it)
                }.onFailure {
                    // If building the result throws, the caller's callback receives a failed Result
                    // for this request.
                    Log.w(TAG, "onRequestCompleted : createDetectResult failed, $it")
                    val (callback, request) = callbackPair
                    callback.onDetected(request, Result.failure<DetectResult>(it))
                }
            }
        }

        // Partial results only reach the default handler and are never passed to callers.
        override fun onRequestProgressed(result: VexFwkSessionPartialResult?) {
            super.onRequestProgressed(result)
        }
    }

    private fun detectDocumentImpl(imageBuffer: Image, callback: Callback) {
        Log.d(TAG, "detectDocumentImpl E")
        VexFwkSessionRequest.Async.Builder().addInputBuffer(STREAM_ID_IMAGE, imageBuffer).setCallback(
                sessionCallback).build().use { request ->
            val session = getSession(VexFwkUsecase.DOCUMENT_DETECTION)
            // The entry is keyed by the request frame number, which onRequestCompleted
            // matches against the result's requestNumber. It is stored before the request goes
            // out, as the completion may come on another thread before processRequest returns.
            requestMap.put(request.requestFrameNumber, Pair(callback, imageBuffer))
            // Only OK leaves the entry in place for onRequestCompleted. Any other code removes it
            // and reports the failure at once on the calling thread.
            when (session.processRequest(request)) {
                VexFwkResultCode.OK -> {
                }

                else -> {
                    requestMap.remove(request.requestFrameNumber)
                    callback.onDetected(imageBuffer, Result.failure<DetectResult>(
                        RuntimeException("Failed to process request")))
                }
            }
        }
        Log.d(TAG, "detectDocumentImpl X")
    }

    fun detectDocument(image: Image, callback: Callback) {
        detectDocumentImpl(image, callback)
    }

    fun detectDocument(image: Image): CompletableFuture<DetectResult> {
        return detectDocumentImpl(image)
    }

    fun detectDocument(image: Bitmap): CompletableFuture<DetectResult> {
        return detectDocumentImpl(image)
    }

    /**
     * T lets the same body take either an Image or a Bitmap. With no executor given, supplyAsync
     * runs it on the common ForkJoinPool.
     */
    private fun <T> detectDocumentImpl(imageBuffer: T): CompletableFuture<DetectResult> {
        return CompletableFuture.supplyAsync {
            Log.d(TAG, "detectDocumentImpl E")
            // Here processRequest returns a Result, which use hands back after it closes the
            // request.
            val request = VexFwkSessionRequest.Sync.Builder().addInputBuffer(
                STREAM_ID_IMAGE, imageBuffer).build().use { request ->
                val session = getSession(VexFwkUsecase.DOCUMENT_DETECTION)
                session.processRequest(request)
            }
            // A failure is logged, then rethrown by getOrThrow, which completes the future
            // exceptionally. The total result is closed once its metadata has been read.
            val resultMetadata = request.onFailure { e ->
                Log.e(TAG, "Failed to process request : $e")
            }.getOrThrow().use { totalResult ->
                createDetectResult(totalResult.resultMetadata)
            }
            Log.d(TAG, "detectDocumentImpl X")
            resultMetadata
        }
    }

    /**
     * Returns this detector so that the call can be chained, and applies the detector configurer.
     */
    fun configure(): VexFwkDocDetector = super.configureWith(this,
        DocScanSessionConfigurer.detectorConfigurer)
}
