/*
 * Binds RecyclerView rows in one of several modes, chosen once by the constructor's viewType
 * rather than per row. Compare mode shows thumbnails with a tinted selection frame and selection
 * order. PDF mode sizes each page to the chosen paper shape and labels it with its page number.
 * Film-strip-2 mode splits rows into photo and video holders that get attach and recycle handling.
 * The callback passed to bindItem is cast to the fragment or listener for the current mode, so
 * callers must pass a matching one.
 */
package app.assistant.adapter

import app.adapter.BindingViewHolder
import app.adapter.RecyclerItemCallback
import app.adapter2.ObservableListAdapter
import app.assistant.pdf.model.LayoutPdfType
import app.assistant.pdf.model.PageSize
import app.assistant.pdf.SavePdfViewModel
import app.assistant.util.BaseUseCase
import app.filmstrip.holder.FilmStripHolder
import app.filmstrip.holder.FilmStripHolder2
import app.filmstrip.holder.VideoItemHolder
import app.util.ViewUtils
import app.assistant3.AssistantListAdapter
import app.video.PlayerListener
import app.widget.ViewHolderCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.samsung.android.gallery.assistant.R
import com.samsung.android.gallery.assistant.app.ui.edit.compare.CompareFragment
import com.samsung.android.gallery.assistant.app.ui.edit.savepdf.PreviewPdfFragment
import com.samsung.android.gallery.assistant.common.model.ThumbnailKind
import com.samsung.android.gallery.assistant.databinding.CompareItemBinding
import com.samsung.android.gallery.assistant.databinding.FragmentPreviewPdfItemBinding
import app.assistant.databinding.ShapeImageBindingBase
import app.assistant.databinding.ShapeImageLayoutBinding
import media.MediaItem
import media.MediaItemProvider

/**
 * The property viewType holds the adapter-wide mode, while the viewType parameters of the override
 * methods are per-row types, which is why some methods compare against this.viewType.
 */
class AssistantItemAdapter(val viewType: Int) : ObservableListAdapter() {

    override fun bindItem(holder: BindingViewHolder?, position: Int, item: Any?, callback: RecyclerItemCallback?) {
        when (viewType) {
            VIEW_TYPE_AI_COMPARE -> {
                item as MediaItem?
                callback as CompareFragment?
                if (holder is CompareViewHolder) {
                    // The binding is assumed to be a CompareItemBinding, which createHolder
                    // inflates in this mode.
                    val binding = holder.binding as CompareItemBinding
                    BaseUseCase.loadThumbnail(binding.itemImage, item, ThumbnailKind.SMALL)
                    holder.itemView.setOnClickListener(ClickHandler(callback, holder, item, 0))

                    // With no callback or view model the item counts as unselected.
                    val viewModel = callback?.getViewModel() as CompareModeViewModel?
                    val selected = viewModel?.filter?.isSelected(item) ?: false
                    // The shown number is the item's index in the selection plus one: the third
                    // selected item has index 2 and shows "3". An unselected item keeps 0 and
                    // shows "1".
                    val selectionCount = if (viewModel?.filter?.isSelected(item) == true) {
                        viewModel.filter.selectedItems.indexOf(item)
                    } else {
                        0
                    }

                    // Every row gets the same frame, tinted with the sub colour when selected and
                    // transparent otherwise.
                    val drawable = binding.itemImage.resources.getDrawable(R.drawable.selection_item_bg, null)
                    drawable?.setTint(with(holder.itemView.context) {
                        if (selected) {
                            getColor(R.color.tw_sub_color)
                        } else {
                            getColor(R.color.tw_transparent)
                        }
                    })
                    binding.container.foreground = drawable
                    binding.itemText.text = (selectionCount + 1).toString()
                }
            }

            VIEW_TYPE_AI_PDF -> {
                val binding = holder!!.binding as FragmentPreviewPdfItemBinding
                item as MediaItem?
                callback as PreviewPdfFragment?
                val layout = binding.layout
                // Pages span the screen width less the offset on both sides: a 1080 px screen with
                // a 24 px offset gives 1032 px.
                val width = layout.context.resources.displayMetrics.widthPixels - (layout.context.resources.getDimension(R.dimen.image_padding_offset) * 2).toInt()

                val state = callback?.getViewModel() as SavePdfViewModel?
                // Height-to-width ratio of the selected paper size
                var ratio: Float
                // Without a view model or paper size the ratio stays 1.0, giving a square page.
                if (state != null) {
                    val paperSize = state.paperSize
                    ratio = if (paperSize != null) {
                        when (paperSize) {
                            PageSize.A4 -> {
                                1.4142857f
                            }
                            PageSize.A3 -> {
                                1.4141414f
                            }
                            PageSize.LETTER -> {
                                1.2916666f
                            }
                        }
                    } else {
                        1.0f
                    }
                } else {
                    ratio = 1.0f
                }

                // Portrait multiplies the width by the ratio, and anything else, including a null
                // state, divides it. On 1032 px, A4 gives 1459 px portrait or 729 px landscape
                // after truncation.
                val height: Int = (if (state?.orientation == LayoutPdfType.PORTRAIT) {
                    width * ratio
                } else {
                    width / ratio
                }).toInt()

                ViewUtils.setViewSize(layout, width, height)
                binding.imageView?.let {
                    BaseUseCase.loadThumbnail(it, item, ThumbnailKind.LARGE)
                }
                // The label is the one-based page over the source's item count, such as "3/10".
                // With no source the count prints as null.
                binding.txtCountPage.text = "${position + 1}/${source?.items?.size}"
            }

            else -> {
                // When the holder is a FilmStripHolder2, a null item throws here. Other holders
                // are left unbound.
                item as MediaItemProvider?
                callback as PlayerListener?
                (holder as? FilmStripHolder2)?.bind(item!!, callback)
            }
        }
    }

    /**
     * Compare mode uses the media item's id as the stable id, or -1 when the position has no item.
     */
    override fun getItemId(position: Int): Long {
        return when (viewType) {
            VIEW_TYPE_AI_COMPARE -> {
                val item = (source as AssistantListAdapter?)?.getItem(position) as MediaItem?
                item?.id ?: -1L
            }

            else -> {
                super.getItemId(position)
            }
        }
    }

    /**
     * A row is the video type (20) when its provider's media item is a video, and the photo type
     * (0) otherwise, including when there is no provider or media item.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            VIEW_TYPE_FILM_STRIP_2 -> {
                val type = (ViewUtils.getAdapterItem(this, position) as MediaItemProvider?)?.getMediaItem()?.let {
                    if (it.isVideo) {
                        VIEW_TYPE_FILM_STRIP_VIDEO
                    } else {
                        VIEW_TYPE_FILM_STRIP
                    }
                } ?: VIEW_TYPE_FILM_STRIP
                type
            }

            else -> {
                super.getItemViewType(position)
            }
        }
    }

    override fun onCreateViewHolder(recyclerView: RecyclerView, viewType: Int): ViewHolderCompat {
        return when (this.viewType) {
            VIEW_TYPE_AI_COMPARE -> createHolder(recyclerView, viewType)

            VIEW_TYPE_FILM_STRIP_2 -> createHolder(recyclerView, viewType)

            else -> super.onCreateViewHolder(recyclerView, viewType)
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolderCompat) {
        when (viewType) {
            VIEW_TYPE_FILM_STRIP_2 -> (holder as? FilmStripHolder2)?.onAttach()

            else -> {

            }
        }
    }

    override fun onViewDetachedFromWindow(holder: ViewHolderCompat) {
        when (viewType) {
            VIEW_TYPE_FILM_STRIP_2 -> (holder as? FilmStripHolder2)?.onAttach()

            else -> {

            }
        }
    }

    /**
     * This cast assumes every holder in film-strip-2 mode is a BindingViewHolder.
     */
    override fun onViewRecycled(holder: ViewHolderCompat) {
        when (viewType) {
            VIEW_TYPE_FILM_STRIP_2 -> (holder as BindingViewHolder).clear()

            else -> {

            }
        }
    }

    override fun newViewHolder(recyclerView: RecyclerView, viewType: Int): ViewBinding {
        return when (this.viewType) {
            VIEW_TYPE_AI_PDF -> FragmentPreviewPdfItemBinding.inflate(LayoutInflater.from(recyclerView.context), recyclerView, false)
            else -> super.newViewHolder(recyclerView, viewType)
        }
    }

    /**
     * In film-strip-2 mode the row type from getItemViewType picks a photo or video holder, and
     * any other row type throws UnsupportedOperationException.
     */
    override fun createHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return when (this.viewType) {
            VIEW_TYPE_AI_COMPARE -> {
                CompareViewHolder(CompareItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            VIEW_TYPE_FILM_STRIP_2 -> {
                when (viewType) {
                    VIEW_TYPE_FILM_STRIP -> FilmStripHolder(ShapeImageBindingBase.inflate(LayoutInflater.from(parent.context), parent, false))
                    VIEW_TYPE_FILM_STRIP_VIDEO -> VideoItemHolder(ShapeImageLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                    else -> throw UnsupportedOperationException("unsupport viewtype = $viewType")
                }
            }

            else -> super.createHolder(parent, viewType)
        }
    }

    /**
     * The private constants are row types compared only inside film-strip-2 mode, and the public
     * ones are modes compared against this.viewType. Equal values in the two sets therefore don't
     * meet in the same check.
     */
    companion object {
        private const val VIEW_TYPE_FILM_STRIP = 0
        private const val VIEW_TYPE_FILM_STRIP_VIDEO = 20

        const val VIEW_TYPE_FILM_STRIP_2 = 2
        const val VIEW_TYPE_AI_PDF = 1
        const val VIEW_TYPE_AI_COMPARE = 0
    }
}
