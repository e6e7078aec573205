/*
 * Base view holder for film-strip items: it keeps the bound MediaItemProvider and PlayerListener,
 * caches four sizes read through BaseUseCase.getDimension, and holds the sizing, centring, focus
 * and seek state that subclasses build on. bind stores the item and listener before posting a
 * ViewerTask. onAttach picks up the parent FilmStripView, which isAtCenter and subclasses depend
 * on. clear drops all three references and resets the container size. Subclasses supply the
 * container and the player attach/detach hooks, and applyRotation fits a RotateItem's thumbnail
 * into its ImageView with a matrix that crops it to fill the view.
 */
package app.filmstrip.holder

import android.graphics.Matrix
import android.graphics.Rect
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import app.adapter.BindingViewHolder
import app.ui.tasks.ViewLayoutChangeListener
import app.ui.util.ViewUtils
import app.usecase.BaseUseCase
import app.video.PlayerListener
import assistant.viewer.tasks.ViewerTask
import com.samsung.android.gallery.assistant.app.model.RotateItem
import com.samsung.android.gallery.assistant.app.ui.container.viewer.filmstrip.view.FilmStripView
import com.samsung.android.gallery.assistant.common.model.ThumbnailKind
import media.MediaItem
import media.MediaItemProvider
import kotlin.math.abs
import kotlin.math.roundToInt

@Suppress("PropertyName")
abstract class FilmStripHolder2 constructor(binding: ViewBinding) : BindingViewHolder(binding) {
    /**
     * Each cached size starts at -1, so its getter reads it once on first use. Any value of 0 or
     * more is kept for the holder's life.
     */
    var cachedPadding = -1
    var cachedSpacing = -1
    var cachedWidth = -1
    var cachedHeight = -1

    @JvmField var active = false
    var item: MediaItemProvider? = null
    var filmStripView: FilmStripView? = null
    @JvmField var listener: PlayerListener? = null

    /**
     * Open so a subclass can read a different dimension. An override must still fill cachedWidth
     * so the < 0 check limits it to one read.
     */
    open fun getItemWidth(): Int {
        if (this.cachedWidth < 0) {
            this.cachedWidth = BaseUseCase.getDimension(itemView.context, 2131165378).toInt()
        }
        return this.cachedWidth
    }

    fun getItemHeight(): Int {
        if (this.cachedHeight < 0) {
            this.cachedHeight = BaseUseCase.getDimension(itemView.context, 2131165377).toInt()
        }
        return this.cachedHeight
    }

    fun getSpacing(): Int {
        if (this.cachedSpacing < 0) {
            this.cachedSpacing = BaseUseCase.getDimension(itemView.context, 2131165379).toInt()
        }
        return this.cachedSpacing
    }

    open fun getPadding(): Int {
        if (this.cachedPadding < 0) {
            this.cachedPadding = BaseUseCase.getDimension(itemView.context, 2131165381).toInt()
        }
        return this.cachedPadding
    }

    /**
     * Null whenever no item is bound, so callers must handle a missing MediaItem.
     */
    val metadata: MediaItem?
        get() = item?.mediaItem

    abstract fun getContainer(): RelativeLayout
    open val isExpanded: Boolean
        get() = false
    val isAtCenter: Boolean
        get() {
            // filmStripView is null until onAttach has run, and in that case the item counts as
            // off-centre.
            val recyclerView = filmStripView ?: return false
            val center = recyclerView.width / 2
            // The item must lie strictly across the middle. With a 400-wide strip (centre 200), an
            // item at x 100 with width 100 ends exactly at 200 and is not centred.
            return itemView.x < center && itemView.x + itemView.width > center
        }

    open val isFrameVisible: Boolean
        get() = false

    /** Where the user is seeking, as a fraction of the strip (0..1); seeking is set while it lasts. */
    var seekFraction = 0f
    var isSeeking = false

    open fun setSeekProgress(progress: Float) {
        // Clamps to 0..1, so -0.2 gives 0 and 1.5 gives 1. isSeeking stays true until onFocusOut
        // clears it.
        seekFraction = if (progress < 0f) 0f else if (progress > 1f) 1f else progress
        isSeeking = true
    }

    /** The item shown (null before bind). */
    fun currentItem(): MediaItemProvider? = item

    /** The listener the holder reports to (the same as listener). */
    val callback: PlayerListener?
        get() = listener

    /** The holder's position in the strip's adapter (the name the video holder uses). */
    fun d(): Int = bindingAdapterPosition

    /** True when the item spans the strip's horizontal centre. */
    fun isCentered(): Boolean = isAtCenter

    /** Whether this item has the strip's focus (the centred item the seeker follows). */
    var focused = false

    open fun onFocusIn(filmStripView: FilmStripView) {
        focused = true
    }

    /**
     * Losing focus also ends any seek, so the seeking flag never outlives focus.
     */
    open fun onFocusOut(filmStripView: FilmStripView) {
        focused = false
        isSeeking = false
    }
    abstract fun onAttachPlayer(filmStripView: FilmStripView)
    abstract fun onDetachPlayer(filmStripView: FilmStripView)

    /**
     * The item and listener are stored before the task is posted, so both are already set when the
     * posted ViewerTask runs. Subclasses call super first for the same reason.
     */
    open fun bind(item: MediaItemProvider, listener: PlayerListener?) {
        this.item = item
        this.listener = listener
        ViewUtils.runOnView(itemView, ViewerTask(21, this))
    }

    open fun onItemSelected(pos: Int, holder: FilmStripHolder2) {
        listener?.selectItem(pos, holder)
    }

    open fun onAttach() {
        if (filmStripView == null) {
            // Set only once. The cast assumes the item view's parent is a FilmStripView and throws
            // otherwise.
            filmStripView = binding.root.parent as FilmStripView
        }
    }

    /**
     * When the height changes, the width is scaled to keep the padding:spacing aspect, and the
     * result snaps to the standard item size when it is close. The item is re-centred vertically
     * every time.
     */
    open fun resize(targetHeight: Int) {
        val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
        if (targetHeight != layoutParams.height) {
            // Example: target 90 with padding 60 and spacing 80 gives width round(90 * 60 / 80) =
            // round(67.5) = 68.
            layoutParams.width = (targetHeight * getPadding().toFloat() / getSpacing()).roundToInt()
            layoutParams.height = targetHeight
            // If either axis is within one pixel of the standard width or height, both axes are
            // snapped to getItemWidth/getItemHeight, so rounding cannot leave a near-miss size.
            if (abs(layoutParams.width - getItemWidth()) < 2 || abs(layoutParams.height - getItemHeight()) < 2) {
                layoutParams.width = getItemWidth()
                layoutParams.height = getItemHeight()
            }
        }
        // This runs even when the height is unchanged. A 60-high item in a 100-high row gets a top
        // margin of 20.
        layoutParams.topMargin = (getItemHeight() - layoutParams.height) / 2
    }

    open fun isSwipeable(): Boolean {
        return false
    }

    /**
     * Drops the item, strip and listener for recycling, and puts the container back to padding by
     * spacing, the same size resize scales from.
     */
    override fun clear() {
        item = null
        filmStripView = null
        listener = null
        val container: RelativeLayout? = getContainer()
        if (container != null) {
            ViewUtils.setSize(container, getPadding(), getSpacing())
        }
    }

    open fun expand(parent: FilmStripView) {}

    fun loadThumbnail(image: ImageView, item: MediaItemProvider) {
        // Only rotatable items get a ThumbnailBinder; other items load with no callback.
        val callback: ThumbnailBinder? = if (item is RotateItem) {
            ThumbnailBinder(image, this, item)
        } else {
            null
        }
        BaseUseCase.loadThumbnail(image, item.mediaItem, ThumbnailKind.SMALL, callback)
        image.addOnLayoutChangeListener(ViewLayoutChangeListener(1, this))
    }

    companion object {
        /**
         * Builds a matrix in five steps. It scales the drawable to cover the view, using the
         * larger of the two axis ratios, then rotates it by the item's angle and shifts it back
         * into view. Next it applies the flip, and last it turns the image by the free degree
         * about the view centre. Items that are not a RotateItem use angle 0, no flip and no extra
         * turn.
         */
        @JvmStatic
        fun applyRotation(view: ImageView, item: MediaItemProvider) {
            var angle = 0
            var degree = 0f
            var flipScale = floatArrayOf(1.0f, 1.0f)

            if (item is RotateItem) {
                angle = item.angle.toInt()
                degree = item.getDegree()
                flipScale = item.flipScale
            }

            var matrix: Matrix
            view.scaleType = ImageView.ScaleType.MATRIX;
            val drawable = view.drawable;
            // With no drawable, or before layout gives the view a size, the view's current matrix
            // is reused.
            if (drawable == null) {
                matrix = view.matrix;
            } else {
                // For 90 and 270 the drawable's sides are swapped, because after the turn its
                // height runs across the view.
                val rect = if (angle % 180 == 0) {
                    Rect(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                } else {
                    Rect(0, 0, drawable.intrinsicHeight, drawable.intrinsicWidth)
                }

                val viewWidth = view.width.toFloat()
                val viewHeight = view.height.toFloat()
                if (viewHeight <= 0 || viewWidth <= 0) {
                    matrix = view.matrix
                } else {
                    // Cover scale example: a 100x50 drawable in a 40x40 view at angle 0 gives
                    // max(0.4, 0.8) = 0.8, so it is drawn 80x40.
                    val minScale = if (angle % 180 == 0) {
                        Math.max(view.width.toFloat() / drawable.intrinsicWidth,
                                view.height.toFloat() / drawable.intrinsicHeight)
                    } else {
                        Math.max(view.width.toFloat() / drawable.intrinsicHeight,
                                view.height.toFloat() / drawable.intrinsicWidth)
                    }

                    val scaledWidth = (if (angle % 180 == 0) {
                        drawable.intrinsicWidth
                    } else {
                        drawable.intrinsicHeight
                    }) * minScale

                    val scaledHeight = (if (angle % 180 == 0) {
                        drawable.intrinsicHeight
                    } else {
                        drawable.intrinsicWidth
                    }) * minScale

                    // The scaled centre. For that example it is (40, 20), so tx = 20 - 40 = -20,
                    // which lies inside the -40..0 range and crops evenly on both sides.
                    val areaX = rect.centerX() * minScale
                    val areaY = rect.centerY() * minScale

                    // translation limits that keep the rotated image covering the view
                    val tx: Float
                    val minTx: Float
                    val maxTx: Float
                    // Rotating about the origin by 90 or 180 moves the image into negative x, so
                    // those angles add scaledWidth. At 90 the same 100x50 drawable scales to
                    // 40x80, and tx = 20 + 40 - 20 = 40, which exactly undoes the shift.
                    if (angle != 90 && angle != 180) {
                        tx = viewWidth / 2 - areaX
                        minTx = -(scaledWidth - viewWidth)
                        maxTx = 0f
                    } else {
                        tx = viewWidth / 2 + scaledWidth - areaX
                        minTx = viewWidth
                        maxTx = scaledWidth
                    }

                    val ty: Float
                    val minTy: Float
                    val maxTy: Float
                    // Likewise, 180 and 270 push the image into negative y, so those angles add
                    // scaledHeight.
                    if (angle != 0 && angle != 90) {
                        ty = viewHeight / 2 + scaledHeight - areaY
                        minTy = viewHeight
                        maxTy = scaledHeight
                    } else {
                        ty = viewHeight / 2 - areaY
                        minTy = -(scaledHeight - viewHeight)
                        maxTy = 0f
                    }

                    // Clamping to these limits keeps the scaled image covering the view instead of
                    // exposing an edge.
                    val transX = Math.max(Math.min(tx, maxTx), minTx)
                    val transY = Math.max(Math.min(ty, maxTy), minTy)

                    matrix = Matrix()
                    matrix.setScale(minScale, minScale)
                    matrix.postRotate(angle.toFloat())
                    matrix.postTranslate(transX, transY)

                    var flipH = flipScale[0]
                    var flipV = flipScale[1]
                    // Flip values are given in the image's own axes. After a quarter turn those
                    // axes lie along the other view axis, so the two values are swapped.
                    if (angle == 90 || angle == 270) {
                        flipH = flipScale[1]
                        flipV = flipScale[0]
                    }

                    matrix.postScale(flipH, flipV)
                    // Scaling by -1 about the origin mirrors the image off-screen, so a flip on
                    // one axis is shifted back by the view's width or height. A flip on both axes
                    // gets no shift here.
                    if (flipH == -1f && flipV == 1f) {
                        matrix.postTranslate(view.width.toFloat(), 0f)
                    } else if (flipH == 1f && flipV == -1f) {
                        matrix.postTranslate(0f, view.height.toFloat())
                    }

                    // The free degree is applied last and about the view centre, so it does not
                    // disturb the fit computed above.
                    if (degree != 0f) {
                        matrix.postRotate(degree,
                                view.width / 2.0f,
                                view.height / 2.0f)
                    }
                }
            }
            view.imageMatrix = matrix;
        }
    }

    /**
     * Does nothing in the base class; VideoItemHolder overrides it to build its frame of
     * thumbnails.
     */
    open fun setExpansion(fraction: Float) {}
}

/** The item's turn in degrees (its getAngle). */
private val RotateItem.angle: Float
    get() = getAngle()

/** The item's flip as x and y scale, -1 for flipped (its getFlipScale). */
private val RotateItem.flipScale: FloatArray
    get() = getFlipScale()
