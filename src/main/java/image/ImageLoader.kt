package image

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.samsung.android.gallery.assistant.common.model.ThumbnailKind
import media.MediaItem
import java.io.File

/** Thumbnail loading into views. */
object ImageLoader {
    /**
     * Shows the item's image in the view at the kind's size (nothing for a null item); an item that
     * is already a bitmap (a result image) is shown as it is.
     */
    @JvmStatic
    fun loadThumbnail(view: ImageView, item: Any?, kind: ThumbnailKind) {
        if (item is Bitmap) {
            view.setImageBitmap(item)
            return
        }
        val mediaItem = item as? MediaItem ?: (item as? media.MediaItemProvider)?.mediaItem ?: return
        Glide.with(view).load(File(mediaItem.filePath)).override(kind.size).fitCenter().into(view)
    }
}
