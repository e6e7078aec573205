/*
 * Defines the assistant's actions and decides, for each action, which media items it can take.
 * isSupported is the entry point. It rejects missing or unsynced files, then sends GIFs through
 * isImageSupported plus a frame check, other images through isImageSupported alone, and videos
 * through isVideoSupported, which reads the video track with a MediaExtractor. The size floors
 * come from getMinInputResImage and getMinInputResVideo, which are built on the companion
 * constants. The remaining members map each action to its picker limits, title string, icon and
 * ImportType.
 */
package com.samsung.android.gallery.assistant.app.model

import android.media.MediaExtractor
import android.media.MediaFormat
import android.text.TextUtils
import android.util.Log
import app.assistant.support.AGifHandler
import media.MediaItem
import feature.Feature
import app.media4.MediaKindIds
import app.media4.ShotTypeIds
import app.util2.Logger
import com.quramsoft.agifDecoder.QuramAGIFDecoder
import com.samsung.android.gallery.assistant.common.handler.CodecHelper
import java.io.File
import app.codec.TrackFormatChecker
import com.samsung.android.gallery.assistant.libtranscode.util.TranscodeUtil
import com.samsung.android.gallery.assistant.app.R

enum class ActionItem : PickerInfo {
    RESULT,
    REDUCE,
    ROTATE,
    CLIPPER,
    WATERMARK,
    COMPARE,
    PDF,
    PRINTF,
    FIND_COMPARE,
    VIEWER;

    companion object {
        /**
         * Minimum side lengths in pixels: both width and height must reach the value. The video
         * floor is shared by REDUCE and WATERMARK.
         */
        const val RESIZE_MIN_INPUT_RES_IMAGE = 30
        const val RESIZE_MIN_INPUT_RES_VIDEO = 160
        const val ROTATE_MIN_INPUT_RES_IMAGE = 30
        const val CLIPPER_MIN_INPUT_RES_IMAGE = 30
        const val WATERMARK_MIN_INPUT_RES_IMAGE = 300

        @JvmStatic
        fun isItemSupported(mode: ActionItem, item: MediaItem): Boolean {
            return mode.isVideoSupported(item.width, item.height, item)
        }

        /** The item reader of the action (it loads the media items of the action's files). */
        fun getConcreteInstance(item: ActionItem): ActionItemInfo? = ActionItemInfo(item)
    }

    /**
     * Checks run in order: file on disk, not unsynced, then the media-kind branch, so a missing
     * file is rejected before any decoding.
     */
    fun isSupported(item: MediaItem): Boolean {
        if (!File(item.filePath).exists()) {
            Logger.info(this, "not support: ${item.id}, file not exits")
            return false
        }
        if (item.isUnsynced) {
            Logger.info(this, "not support: ${item.id}, file broken")
            return false
        }
        // The GIF branch comes first, so GIFs get the frame check for REDUCE, ROTATE and
        // WATERMARK; every other action accepts any GIF that passes isImageSupported.
        return if (item.isGif()) {
            isImageSupported(item) && when (this) {
                REDUCE, ROTATE, WATERMARK -> {
                    val filePath = item.filePath
                    val cache = AGifHandler.agifCache
                    // Results are cached by item id in AGifHandler.agifCache, so the decoder runs
                    // only once per id; a cached false rejects the item without decoding again.
                    val isAgifSupported = if (cache.containsKey(item.id)) {
                        cache[item.id] == true
                    } else {
                        // an animated GIF is usable only if the decoder finds at least one frame
                        val numOfFrame = QuramAGIFDecoder(filePath).numOfFrame
                        cache[item.id] = numOfFrame > 0
                        numOfFrame > 0
                    }
                    if (!isAgifSupported) {
                        Logger.info(this, "not support: ${item.id}, agif decoder error")
                    }
                    isAgifSupported
                }

                else -> true
            }
        } else if (item.isImage()) {
            isImageSupported(item)
        } else if (item.isVideo()) {
            isVideoSupported(item.width, item.height, item)
        } else {
            false
        }
    }

    /**
     * CLIPPER and COMPARE allow 20 picks; every other action allows 500.
     */
    override fun getMaxSelectCount(): Int {
        return when (this) {
            CLIPPER, COMPARE -> 20
            else -> 500
        }
    }

    fun isImageSupported(item: MediaItem): Boolean {
        // For example, WATERMARK needs 300 on each side, so a 299x4000 image fails while 300x300
        // passes; actions without their own floor use 1.
        return if (item.width < getMinInputResImage() || item.height < getMinInputResImage()) {
            Logger.info(this, "not support: ${item.id}, image too small: (${item.width}, ${item.height}) - ${getMinInputResImage()}")
            false
        } else if (item.width * item.height > 200000000) {
            Logger.info(this, "not support: ${item.id}, image too big: (${item.width}, ${item.height})")
            false
        } else {
            true
        }
    }

    fun isVideoSupported(srcWidth: Int, srcHeight: Int, item: MediaItem): Boolean {
        // CLIPPER and COMPARE never take video, and WATERMARK takes it only while the feature flag
        // is on; getMimeTypes repeats this rule and must stay in step with it.
        val mode = when (this) {
            CLIPPER, COMPARE -> false
            WATERMARK -> Feature.SUPPORT_VIDEO_FRAME_WATERMARK.isEnabled()
            else -> true
        }
        if (!mode) {
            Logger.info(this, "not support: ${item.id}, mode not support video")
            return false
        }
        // Compares the item's own width and height with the video floor; for example, REDUCE
        // rejects a 144x176 clip because 144 < 160.
        if (item.width < getMinInputResVideo() || item.height < getMinInputResVideo()) {
            Logger.info(this, "not support: ${item.id}, video too small: (${item.width}, ${item.height}) - ${getMinInputResVideo()}")
            return false
        }

        return when (this) {
            // Only these three actions run the deeper checks; any other action that reaches this
            // point accepts the video.
            REDUCE, ROTATE, WATERMARK -> when {
                item.isUnsynced -> {
                    Logger.info(this, "not support: ${item.id}, file is broken")
                    false
                }

                // For example, 7680x4320 = 33,177,600 is rejected, while 3840x2160 = 8,294,400
                // continues.
                item.width * item.height >= 20971520 -> {
                    Logger.info(this, "not support: ${item.id}, video is 8K")
                    false
                }

                else -> {
                    // read the video track format; stays null when the file has no such track or can't be opened
                    val filePath = item.filePath
                    var trackFormat: MediaFormat? = null
                    if (!TextUtils.isEmpty(filePath)) {
                        var extractor: MediaExtractor? = null
                        // Any exception while opening the file leaves trackFormat null, and the
                        // first branch below then rejects the video; finally releases the
                        // extractor on both paths.
                        try {
                            extractor = TranscodeUtil.createExtractor(filePath)
                            val trackIndex = TranscodeUtil.getVideoTrackIndex(extractor)
                            if (trackIndex >= 0) {
                                trackFormat = extractor.getTrackFormat(trackIndex)
                            }
                        } catch (e: Exception) {
                            Log.e("Transcoder_CodecHelper", "getTrackInfo failed. " + e.message)
                            e.printStackTrace()
                        } finally {
                            extractor?.release()
                        }
                    }
                    val subType = item.subType
                    when {
                        // Branches are tested in order: codec first, then record mode, then
                        // decoder capacity, so the log names only the first failing reason.
                        trackFormat == null || !TrackFormatChecker.isSupportedFormat(trackFormat) -> {
                            val mime = trackFormat?.getString(MediaFormat.KEY_MIME)
                            Logger.info(this, "not support: ${item.id}, this codec($mime)")
                            false
                        }

                        // A null subType skips this test.
                        subType != null && (subType == 2 || subType == 5 ||
                                MediaKindIds.UNSUPPORTED_MODES.contains(subType) ||
                                ShotTypeIds.UNSUPPORTED_MODES.contains(subType)) -> {
                            Logger.info(this, "not support: ${item.id}, record mode = $subType")
                            false
                        }

                        // The sum of both areas must fit the codec capacity; through isSupported a
                        // 1920x1080 clip counts as 2,073,600 × 2 = 4,147,200.
                        srcWidth * srcHeight + item.width * item.height > CodecHelper.getMaxVideoCapacity() -> {
                            Logger.info(this, "not support: ${item.id}, video capacity is not enough")
                            false
                        }

                        else -> true
                    }
                }
            }

            else -> true
        }
    }

    /**
     * RESULT, FIND_COMPARE and VIEWER have no title and throw, so call this only for the other
     * actions.
     */
    fun getTitleRes(): Int {
        return when (this) {
            REDUCE -> R.string.gallery_resize_action_title_res_share
            ROTATE -> R.string.gallery_rotate_action_title_res_share
            CLIPPER -> R.string.gallery_clipper_action_title_res_share
            WATERMARK -> R.string.gallery_watermark_action_title_res_share
            COMPARE -> R.string.gallery_compare_action_title_res_share
            PDF -> R.string.gallery_pdf_action_title_res_share
            PRINTF -> R.string.printf_title_res_share
            else -> throw NullPointerException("$this getTitle null")
        }
    }

    /**
     * RESULT, FIND_COMPARE and VIEWER map to UN_SUPPORT.
     */
    fun getImportType(): ImportType {
        return when (this) {
            REDUCE -> ImportType.RESIZE
            ROTATE -> ImportType.ROTATE
            CLIPPER -> ImportType.CLIPPER
            WATERMARK -> ImportType.WATERMARK
            COMPARE -> ImportType.COMPARE
            PDF -> ImportType.PDF
            PRINTF -> ImportType.PRINTF
            else -> ImportType.UN_SUPPORT
        }
    }

    override fun getMimeTypes(): String {
        val isVideoEnable = when (this) {
            CLIPPER, COMPARE -> false
            WATERMARK -> Feature.SUPPORT_VIDEO_FRAME_WATERMARK.isEnabled()
            else -> true
        }
        return if (isVideoEnable) "image/*, video/*" else "image/*"
    }

    /**
     * PRINTF, RESULT, FIND_COMPARE and VIEWER return -1 instead of a drawable id.
     */
    fun getIconRes(): Int {
        return when (this) {
            REDUCE -> R.drawable.gallery_assistant_resize_button_ic
            ROTATE -> R.drawable.gallery_assistant_rotate_button_ic
            CLIPPER -> R.drawable.gallery_assistant_remove_button_ic
            WATERMARK -> R.drawable.gallery_assistant_watermark_button_ic
            COMPARE -> R.drawable.gallery_assistant_best_compare_button_ic
            PDF -> R.drawable.gallery_assistant_pdf_button_ic
            else -> -1
        }
    }

    fun getMinInputResImage(): Int {
        return when (this) {
            REDUCE -> RESIZE_MIN_INPUT_RES_IMAGE
            ROTATE -> ROTATE_MIN_INPUT_RES_IMAGE
            CLIPPER -> CLIPPER_MIN_INPUT_RES_IMAGE
            WATERMARK -> WATERMARK_MIN_INPUT_RES_IMAGE
            else -> 1
        }
    }

    /**
     * REDUCE and WATERMARK use the 160-pixel floor; every other action uses 1.
     */
    fun getMinInputResVideo(): Int {
        return when (this) {
            REDUCE -> RESIZE_MIN_INPUT_RES_VIDEO
            WATERMARK -> RESIZE_MIN_INPUT_RES_VIDEO
            else -> 1
        }
    }

    /** The picker import type of this action (getImportType); its name keys the picker's events. */
    val type: ImportType
        get() = getImportType()
}
