@file:JvmName("EventTypes")

package event

import android.graphics.Bitmap
import app.assistant.action2.AppEvent
import app.assistant.action2.FlagEvent
import app.assistant.action2.ResizeConvertPauseImageEvent
import app.assistant.action2.ResizeRequest
import app.assistant.action2.ResumeResizeImage
import app.base.NamedBase

/** The base of the values kept on the event bus. */
typealias EventData = AppEvent

/** A boolean payload (e.g. SKIP_CONTENT_OBSERVER_CHANGE, whose receiver reads a FlagEvent). */
typealias BooleanEvent = FlagEvent

/**
 * The rotate service's DIALOG_CONFIRM_VIEW_RESULT payload: (interrupted, action name, result
 * paths, saved count, copied count, dialog type), the same shape the other services post and
 * DialogRequestHandler reads as a ResizeRequest.
 */
typealias RotateResultEvent = ResizeRequest

/** Key of the resize service's "resume the image conversion" receiver. */
@JvmField
val ResizeConvertResumeImage: NamedBase = ResumeResizeImage.RESIZE_CONVERT_RESUME_IMAGE

/** Key of the resize service's "pause the image conversion" receiver. */
@JvmField
val ResizeConvertPauseImage: NamedBase = ResizeConvertPauseImageEvent.INSTANCE

/**
 * Key of the item list the watermark screen hands to WatermarkService, which reads it as the
 * sticky "WATERMARK_SERVICE_DATA".
 */
@JvmField
val ItemListKey: NamedEvent = NamedEvent("WATERMARK_SERVICE_DATA")

/** Key a screen's receiver listens to for a back press it handles itself. */
object BackPressedEvent : NamedEvent("BACK_PRESSED")

/** A clipped sticker: the bitmap of the detected object(s), ready to save. */
class StickerData(@JvmField val bitmap: Bitmap?)
