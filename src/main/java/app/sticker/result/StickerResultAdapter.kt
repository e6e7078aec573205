package app.sticker.result

import android.net.Uri
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.adapter.BindingViewHolder
import app.adapter.RecyclerItemCallback
import app.adapter2.ObservableListAdapter
import app.datasource.SeekerDataSource
import com.bumptech.glide.Glide
import com.samsung.android.gallery.assistant.common.model.StickerResItem
import com.samsung.android.gallery.assistant.common.model.ThumbnailKind
import com.samsung.android.gallery.assistant.databinding.FragmentStickerResultItemBinding

/**
 * Shows each result sticker as a thumbnail image in the list.
 */
class StickerResultAdapter : ObservableListAdapter() {
    /** Shows the items of the list and follows its changes. */
    fun attach(list: SeekerDataSource?) {
        setSource(list)
    }

    override fun newViewHolder(parent: RecyclerView, viewType: Int): ViewBinding {
        return FragmentStickerResultItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    }

    override fun bindItem(
        holder: BindingViewHolder?,
        position: Int,
        item: Any?,
        callback: RecyclerItemCallback?
    ) {
        // Items must be StickerResItem; anything else throws ClassCastException here.
        val stickerItem = item as StickerResItem
        // Without a stored uri, the sticker is loaded from the sticker center provider
        val uri = stickerItem.uri ?: Uri.parse(
            "content://com.samsung.android.stickercenter.provider/sticker/" +
                    "${stickerItem.type}/${stickerItem.packageName}/LG/#${stickerItem.itemRes}"
        )
        // The holder must be non-null and hold the FragmentStickerResultItemBinding built by
        // newViewHolder.
        val image = (holder!!.binding as FragmentStickerResultItemBinding).image
        // Glide is tied to the image view, so the request follows that view's lifecycle.
        Glide.with(image).load(uri)
            .override(ThumbnailKind.SMALL.getSize()).fitCenter().into(image)
    }
}

/** The edge length in pixels of a thumbnail of this kind. */
private fun ThumbnailKind.getSize(): Int = size
