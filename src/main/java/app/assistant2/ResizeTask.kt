/*
 * Fills the shared state with the image and video items from the two edit requests and shows one
 * loading row per item in the list. It then queues one resize request per image and one
 * transcoding request per video that passes its checks. Videos come before images and take their
 * indices from one counter, so indices run from 0 upward across both lists. A video can be turned
 * away through reportError for being too small, having nothing to change, or getting an
 * unsupported output size. Otherwise its bitrate and output size are worked out from the chosen
 * scale. Every request shares state.callback.
 */
package app.assistant2

import app.assistant.action2.ListInfoEditEvent
import edit.EditType
import transcode2.ImageResizeRequest
import app.transcode2.OutputResolution
import app.transcode2.Resolution
import app.transcode2.ResolutionTable
import app.util2.Logger
import app.transcode2.TranscodingRequest
import com.samsung.android.gallery.assistant.app.model.ActionItem
import com.samsung.android.gallery.assistant.app.model.InfoResizeImage
import com.samsung.android.gallery.assistant.app.model.InfoResizeVideo
import com.samsung.android.gallery.assistant.app.model.LoadingItem
import com.samsung.android.gallery.assistant.app.model.ResizeMode
import com.samsung.android.gallery.assistant.common.handler.CodecFormat
import com.samsung.android.gallery.assistant.common.handler.TranscodeError
import com.samsung.android.gallery.assistant.libtranscode.util.MediaTrackUtils
import kotlin.math.abs

/**
 * Either request may be null; that kind of media then gets no items, no loading rows and no queued
 * requests.
 */
class ResizeTask(
    private val state: RotateState,
    private val imageRequest: ListInfoEditEvent?,
    private val videoRequest: ListInfoEditEvent?
) {

    fun run() {
        // Clearing first means a second run replaces the items instead of adding them twice.
        state.imageItems.clear()
        state.videoItems.clear()
        
        imageRequest?.let {
            state.imageItems.addAll(it.items)
            // The cast throws ClassCastException if infoEdit is not an InfoResizeImage; the same
            // holds for InfoResizeVideo below.
            state.imageInfo = it.infoEdit as InfoResizeImage
        }
        videoRequest?.let {
            state.videoItems.addAll(it.items)
            state.videoInfo = it.infoEdit as InfoResizeVideo
        }
        
        val insertList = mutableListOf<LoadingItem>()
        var index = 0
        
        // The counter goes up once per item, so with 2 videos and 3 images the videos get 0 and 1
        // and the images get 2, 3 and 4.
        insertList.addAll(state.videoItems.map { item ->
            LoadingItem(item.filePath, index++, 40).also {
                // The map is keyed by file path, so for a duplicate path only the last LoadingItem
                // stays reachable through it.
                state.listData.map[item.filePath] = it
            }
        })
        
        insertList.addAll(state.imageItems.map { item ->
            LoadingItem(item.filePath, index++, 56).also {
                state.listData.map[item.filePath] = it
            }
        })
        
        state.listData.setItems(insertList, false)
        
        val imageInfoLocal = state.imageInfo
        // Without image info the loop breaks on its first pass, so no image is queued.
        for (item in state.imageItems) {
            if (imageInfoLocal != null) {
                val mode = imageInfoLocal.mode as ResizeMode
                val request = ImageResizeRequest(item.filePath, 0).apply {
                    getParams().mediaItem = item
                    getParams().targetPercent = mode.scale
                    setMediaItem(item)
                    setCallback(state.callback)
                }
                state.enqueue(request)
            } else break
        }
        
        // Without video info the method returns here, after the images are queued.
        val videoInfoLocal = state.videoInfo ?: return
        val videoMode = videoInfoLocal.mode as ResizeMode
        
        for (item in state.videoItems) {
            // A video is rejected when either side is 160 or less, so 1920x160 is refused.
            if (item.width <= 160 || item.height <= 160) {
                state.reportError(item.filePath, TranscodeError.TRANSCODE_ERROR_TOO_SMALL)
                continue
            }
            
            val codecHandler = videoInfoLocal.handler
            
            // Check if target codec matches source and scale is 100%
            if (item.editedPath == codecHandler.mimeType && videoMode.scale == 100.0f) {
                state.reportError(item.filePath, TranscodeError.RESIZE_NOTHING_TO_CHANGE)
                continue
            }
            
            // Calculate optimal output resolution
            val resolutions = ResolutionTable.RESOLUTIONS
            val targetScale = videoMode.scale
            
            // Reserve 128 when the track lookup finds a track
            val extractor = MediaTrackUtils.createExtractor(item.filePath)
            // The finally block releases the extractor even if the track lookup throws.
            val pmpAdjustment = try {
                if (MediaTrackUtils.findAudioTrack(extractor) != -1) 128 else 0
            } finally {
                extractor?.release()
            }
            
            // Calculate target bitrate based on scale and codec quality
            val bitrateMultiplier = if (codecHandler == CodecFormat.VIDEO_CODEC_H265) 0.8f else 0.9f
            // Example: scale 50, size 10,485,760, H.264 factor 0.9, albumId 60000 gives 0.5 ×
            // 9,437,184 = 4,718,592, then /1024 × 8 = 36,864, /60 = 614.4, minus 128 = 486. The
            // result never drops below 100.
            val targetBitrate = kotlin.math.max(
                ((targetScale / 100 * (item.size * bitrateMultiplier)).toDouble() / 1024 * 8 / (item.albumId!! / 1000) - pmpAdjustment).toInt(),
                100
            )
            
            val outputBitrate: OutputResolution
            // At exactly 100% the source width and height are kept and only the bitrate is set.
            if (targetScale == 100.0f) {
                outputBitrate = OutputResolution(
                    item.width,
                    item.height,
                    targetBitrate
                )
            } else {
                val isPortrait: Boolean
                val shortSide: Int
                val aspectRatio: Double
                
                // A square frame goes to the landscape branch, with an aspect ratio of 1.0.
                if (item.width < item.height) {
                    isPortrait = true
                    shortSide = item.width
                    aspectRatio = item.height.toDouble() / item.width
                } else {
                    isPortrait = false
                    shortSide = item.height
                    aspectRatio = item.width.toDouble() / item.height
                }
                
                // Any scale below 10 is treated as 5%; for example, 1920x1080 at 50 gives a short
                // side of 540.
                val scaleFactor = if (targetScale < 10.0f) 0.05 else targetScale.toDouble() / 100
                // The target short side is never less than 160.
                val targetShortSide = kotlin.math.max((shortSide * scaleFactor).toInt(), 160)
                
                // Find closest matching resolution from table
                val matchedResolution = ResolutionTable.RESOLUTIONS
                    .filter { it.shortSide <= targetShortSide }
                    .filter { abs((it.longSide.toDouble() / it.shortSide - aspectRatio) / aspectRatio) <= 0.01 }
                    .minByOrNull { abs(it.shortSide - targetShortSide) }
                    ?: Resolution((targetShortSide * aspectRatio).toInt(), targetShortSide)
                
                val longSide = matchedResolution.longSide
                val shortSideResult = matchedResolution.shortSide
                
                // The table gives long and short sides, so portrait output swaps them back to
                // width = short side.
                outputBitrate = if (isPortrait) {
                    OutputResolution(shortSideResult, longSide, targetBitrate)
                } else {
                    OutputResolution(longSide, shortSideResult, targetBitrate)
                }
            }
            
            if (!ActionItem.REDUCE.isVideoSupported(outputBitrate.width, outputBitrate.height, item)) {
                state.reportError(item.filePath, TranscodeError.TRANSCODE_ERROR_NOT_SUPPORTED)
                continue
            }
            
            val frameRate = item.editedWidth
            // The computed bitrate is multiplied by 1000 before it is logged and set on the
            // request.
            val bitrate = outputBitrate.bitrate * 1000
            
            Logger.info(state, state.logTag, "Transcoder_resize start: input[" + item + "], output[w=" + outputBitrate.width + " h=" + outputBitrate.height + " frameRate=" + frameRate + " bitrate=" + bitrate + "]")
            
            val request = TranscodingRequest(item.filePath, 1).apply {
                getParams().editType = EditType.RESIZE
                getParams().frameRate = frameRate
                setMediaItem(item)
                setCallback(state.callback)
                getParams().codecHandler = codecHandler
                
                if (bitrate > 0) {
                    getParams().bitrate = bitrate
                }
                
                // The !! throws NullPointerException when outputLimit is null; a limit is only set
                // when it is positive.
                val outputLimit = videoInfoLocal.outputLimit!!
                if (outputLimit > 0) {
                    getParams().outputLimit = outputLimit
                }
                
                getParams().width = outputBitrate.width
                getParams().height = outputBitrate.height
            }
            state.enqueue(request)
        }
    }
}

/** The mime type of the chosen codec; none when no codec was chosen. */
private val CodecFormat?.mimeType: String?
    get() = this?.mimeType
