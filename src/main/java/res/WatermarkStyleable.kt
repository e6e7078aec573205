package res

import com.samsung.android.gallery.assistant.R

/**
 * The attributes of WatermarkOptionView, by index: 0 actionText, 1 optionType, 2 showAction,
 * 3 showSeekbarText, 4 showSubtitle, 5 subtitleColor, 6 subtitleText, 7 titleColor, 8 titleText.
 */
object WatermarkStyleable {
    @JvmField
    val styleable: IntArray = R.styleable.WatermarkOptionView
}
