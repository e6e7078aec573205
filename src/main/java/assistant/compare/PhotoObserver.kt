package assistant.compare

import android.graphics.Rect
import app.assistant.databinding.PhotoCompareBindingBase
import media.MediaItem

/**
 * Observers of the overlay compare screen (PhotoViewFragment), picked by kind:
 * 0 — the split ratio changed: the "after" photo shows right of the split line only, and the seek
 *     bar follows;
 * 1 — the selected items changed: the first two are loaded into the "before" and "after" photos.
 */
class PhotoObserver(private val fragment: PhotoViewFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val binding = fragment.binding as PhotoCompareBindingBase? ?: return
        when (kind) {
            0 -> {
                val ratio = (value as? Number)?.toFloat() ?: return
                val after = binding.photoAfter
                if (after != null) {
                    val width = after.width
                    after.clipBounds = if (width > 0) Rect((width * ratio).toInt(), 0, width, after.height) else null
                }
                val progress = (ratio * 100).toInt()
                val seekBar = binding.seekBar
                if (seekBar != null && seekBar.progress != progress) {
                    seekBar.progress = progress
                }
            }
            else -> {
                val items = (value as? List<*>)?.filterIsInstance<MediaItem>() ?: return
                PhotoViewFragment.setupPhotoView(binding.photoBefore, items.getOrNull(0))
                PhotoViewFragment.setupPhotoView(binding.photoAfter, items.getOrNull(1))
            }
        }
    }
}
