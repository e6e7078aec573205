/*
 * Runs image object removal through a session. configure() creates an IMAGE_OBJECT_REMOVAL session
 * with one mask buffer input. removeObject() then does its work on a background future. The
 * integer mask is turned into a hardware buffer, cropped to cropRect as an ARGB_8888 bitmap, and
 * sent with settings holding the input path, output path and a media-scan flag. The body looks up
 * the session that configure() creates for the same use case and returns the result code read from
 * the result metadata.
 */
package com.samsung.android.vexfwk.sdk.objeraser

import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Log
import android.util.Size
import com.samsung.android.vexfwk.bitmap.VexFwkBitmapHardware
import com.samsung.android.vexfwk.metadata.VexFwkMetadataKey
import com.samsung.android.vexfwk.param.VexFwkNodeResultCode
import com.samsung.android.vexfwk.sdk.common.VexFwkSdkBase
import com.samsung.android.vexfwk.sdk.common.runtime.VexFwkSessionRequest
import com.samsung.android.vexfwk.sdk.common.runtime.addInputBuffer
import com.samsung.android.vexfwk.sdk.common.runtime.setSettingMetadata
import com.samsung.android.vexfwk.session.VexFwkStreamType
import com.samsung.android.vexfwk.session.VexFwkStreamUsage
import com.samsung.android.vexfwk.session.VexFwkUsecase
import java.util.concurrent.CompletableFuture

class VexFwkImageObjectRemover : VexFwkSdkBase() {
    companion object {
        private val TAG = VexFwkImageObjectRemover::class.simpleName
        /**
         * Used both when declaring the session's input stream and when attaching the request
         * buffer, so the mask reaches that stream.
         */
        private const val STREAM_ID_INPUT_MASK = 0

        @JvmStatic
        val isAvailable: Boolean = VexFwkSdkBase.isAvailable(VexFwkUsecase.IMAGE_OBJECT_REMOVAL)
    }

    data class ObjectMask(
        var mask: IntArray,
        var size: Size,
        var cropRect: Rect
    )

    fun configure(): VexFwkImageObjectRemover = configureWith {
        it.createSession(VexFwkUsecase.IMAGE_OBJECT_REMOVAL) { b -> b.addInputStream(STREAM_ID_INPUT_MASK, VexFwkStreamType.BUFFER, VexFwkStreamUsage.MASK) }
    }

    fun removeObject(
        inputPath: String,
        outputPath: String,
        inputMask: ObjectMask,
        mediaScan: Boolean = false,
    ): CompletableFuture<VexFwkNodeResultCode> {
        // With no executor given, supplyAsync runs on the common ForkJoinPool, and an exception
        // from the body completes the future exceptionally.
        return CompletableFuture.supplyAsync({
            removeObjectBody(inputPath, outputPath, inputMask, mediaScan)
        })
    }

    private fun removeObjectBody(
        path: String,
        outputPath: String,
        mask: ObjectMask,
        mediaScan: Boolean,
    ): VexFwkNodeResultCode {
        Log.d(TAG, "removeObject E")
        Log.d(TAG, "inputMask size ${mask.size}, cropRect ${mask.cropRect}")
        // use closes the hardware buffer once cropping is done, so only the cropped bitmap
        // outlives this block.
        val inputBuffer = VexFwkBitmapHardware(
            mask.size.width,
            mask.size.height,
            1,
            mask.mask
        ).use {
            it.toBitmapCropped(mask.cropRect.left, mask.cropRect.top, mask.cropRect.right, mask.cropRect.bottom, Bitmap.Config.ARGB_8888)
        }

        val request = VexFwkSessionRequest.Sync.Builder()
            .addInputBuffer(STREAM_ID_INPUT_MASK, inputBuffer)
            .setSettingMetadata(ObjectEraserSettings(if (mediaScan) 1 else 0, path, outputPath))
            .build()
        val processResult = request.use {
            getSession(VexFwkUsecase.IMAGE_OBJECT_REMOVAL).processRequest(it)
        }
        // On failure the bitmap is recycled before rethrowing, so the future completes with that
        // error.
        val totalResult = processResult.getOrElse {
            Log.e(TAG, "Failed to process request : $it")
            inputBuffer.recycle()
            throw it
        }
        // use closes the result once the code is read.
        val result = totalResult.use {
            it.resultMetadata.get(VexFwkMetadataKey.RESULT_CODE)
        }
        inputBuffer.recycle()
        Log.d(TAG, "removeObject X")

        return result
    }

}
