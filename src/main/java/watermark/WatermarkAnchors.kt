package watermark

import com.samsung.android.gallery.assistant.R

/**
 * The horizontal alignment choices of the watermark text (the same order as
 * watermark.model.Alignment), with their titles.
 */
enum class AnchorType(val titleRes: Int?) {
    LEFT(R.string.watermark_alignment_left),
    CENTER(R.string.watermark_alignment_center),
    RIGHT(R.string.watermark_alignment_right)
}

/**
 * The vertical position choices of the watermark (the same order as watermark.model.Gravity),
 * with their titles.
 */
enum class WatermarkGravity(val titleRes: Int?) {
    TOP(R.string.watermark_position_top),
    BOT(R.string.watermark_position_bottom)
}
