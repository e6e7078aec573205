package listener

import com.samsung.android.gallery.assistant.widget.watermark.WatermarkOptionView

/** Told when the seek bar of a watermark option row moves. */
fun interface SeekbarCallback {
    fun onProgressChanged(view: WatermarkOptionView, progress: Int, fromUser: Boolean)
}
