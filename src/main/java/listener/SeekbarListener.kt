package listener

import androidx.appcompat.widget.SeslSeekBar
import com.samsung.android.gallery.assistant.widget.watermark.WatermarkOptionView

/**
 * The seek bar listener of a watermark option row: moves go to the row's seekbarCallback. kind is
 * the R8 case number and is kept as given.
 */
class SeekbarListener(private val kind: Int, private val view: WatermarkOptionView) : SeslSeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeslSeekBar, progress: Int, fromUser: Boolean) {
        view.seekbarCallback?.onProgressChanged(view, progress, fromUser)
    }

    override fun onStartTrackingTouch(seekBar: SeslSeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeslSeekBar) {
    }
}
