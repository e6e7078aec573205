/*
 * Film-strip holder for video items. When collapsed it shows one thumbnail. setExpansion turns it
 * into a frame of several thumbnails, which VideoFrameThumbnailTask fills in on a background
 * dispatcher, and widens it through a ScaleGestureHelper that targets the root view.
 * onAttachPlayer and onDetachPlayer drive the shared VideoPlayer instance and the video icon.
 * onItemSelected chooses between selecting, expanding and a centre click. resetViews is the single
 * way back to the collapsed state, used by onAttach, collapse and clear, and it clears the frame,
 * the thumbnails and the active and expanded flags together.
 */
package app.filmstrip.holder

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.assistant.databinding.ShapeImageLayoutBinding
import app.assistant.support.MainDispatch
import app.assistant.util.TaskDispatchers
import app.tiles.TileDecoder
import app.ui.hilt.ScaleGestureHelper
import app.ui.tasks.UiTaskRunnable
import app.ui.util.ViewUtils
import app.usecase.BaseUseCase
import app.usecase.SmoothValueAnimator
import app.util2.Logger
import app.video.PlayerListener
import app.video.PlayerState
import app.viewer3.AnimatorCallbackListener
import app.viewer3.ExpandTransform
import app.viewer3.ResizeUpdateListener
import app.viewer3.SetExpansionTransform
import com.google.android.material.imageview.ShapeableImageView
import com.samsung.android.gallery.assistant.app.ui.container.viewer.filmstrip.view.FilmStripView
import app.video.VideoPlayer
import media.MediaItemProvider
import kotlin.math.roundToInt

class VideoItemHolder(binding: ShapeImageLayoutBinding) : FilmStripHolder2(binding) {
    private val container: RelativeLayout = binding.layoutFilmsStrip
    private val image: ShapeableImageView = binding.imgFilmsStrip
    private val transition: ScaleGestureHelper
    @JvmField val frame: LinearLayout = binding.filmStripFrame
    private val videoIcon: ImageView = binding.videoIcon
    /**
     * Mirrors the frame's children. Its size is compared with the wanted count to decide whether
     * setExpansion rebuilds the frame.
     */
    private val thumbViews = ArrayList<ImageView>()
    @JvmField var expanded = false
    /**
     * Removed from the item view when the player attaches and on clear, so any pending post of it
     * is dropped first.
     */
    private val hideRunnable = UiTaskRunnable(24, this)
    private val delayEnabled = true

    init {
        val root = binding.root
        // All size animations run on the root view through this helper, and its animator field is
        // what resize checks.
        transition = ScaleGestureHelper(20, false)
        transition.target = root
    }

    /**
     * Video items read their own width dimension; the < 0 check still limits it to one read.
     */
    override fun getItemWidth(): Int {
        if (cachedWidth < 0) {
            cachedWidth = BaseUseCase.getDimension(itemView.context, 2131165370).toInt()
        }
        return cachedWidth
    }

    override fun getContainer(): RelativeLayout {
        return this.container
    }

    override val isExpanded: Boolean
        get() = expanded

    override val isFrameVisible: Boolean
        get() = (frame.visibility == View.VISIBLE)

    override fun bind(item: MediaItemProvider, listener: PlayerListener?) {
        super.bind(item, listener)
        loadThumbnail(image, item)
    }

    /**
     * Attaching sets active to false, cancels the pending hideRunnable and shows the icon unless
     * the frame is open. It pauses the shared player only when the player is prepared or
     * completed.
     */
    override fun onAttachPlayer(filmStripView: FilmStripView) {
        active = false
        if (delayEnabled) {
            itemView.removeCallbacks(hideRunnable)
        }
        if (!isFrameVisible) {
            videoIcon.visibility = View.VISIBLE
        }
        if (VideoPlayer.getInstance().state === PlayerState.COMPLETED ||
                VideoPlayer.getInstance().state === PlayerState.PREPARED) {
            VideoPlayer.getInstance().pause()
        }
    }

    override fun onDetachPlayer(filmStripView: FilmStripView) {
        // Detaching marks the holder active and resumes a prepared or completed player. An idle or
        // releasing player is prepared again through the listener, and any other state is only
        // logged.
        active = true
        when (VideoPlayer.getInstance().state) {
            PlayerState.PREPARED, PlayerState.COMPLETED -> {
                VideoPlayer.getInstance().play()
            }
            PlayerState.IDLE, PlayerState.RELEASING -> {
                listener?.preparePlayer()
            }
            else -> {
                Logger.log(this, "SurfaceVideoPlayer state is " + VideoPlayer.getInstance().state)
            }
        }
        videoIcon.visibility = View.GONE
    }

    override fun onItemSelected(pos: Int, holder: FilmStripHolder2) {
        val vh = filmStripView
        // A tap counts as a centre tap only when this item is both visually centred and at the
        // listener's centre position. A centre tap expands the item if the frame is open, or
        // reports a centre click otherwise. Any other tap selects the item by adapter position.
        if (isAtCenter && listener?.getCenterPosition() == d() && vh != null) {
            if (isFrameVisible) {
                expand(vh)
            } else {
                listener?.onCenterItemClick(this)
            }
        } else {
            listener?.selectItem(d(), this)
        }
    }

    override fun onAttach() {
        super.onAttach()
        resetViews()
    }

    override fun expand(parent: FilmStripView) {
        expanded = true
        val endListener = PlayerCompletionTask(this, 1)
        val target = transition.target as View
        // The width is 4:3 of the current height plus padding. A 90-high root gives round(90 *
        // 1.3333) = 120, plus paddingStart and paddingEnd.
        val scaledWidth = (target.height * VIDEO_WIDTH_RATIO).roundToInt()
        val width = target.paddingStart + scaledWidth + target.paddingEnd
        transition.animate(ExpandTransform(target, parent), width, DURATION, endListener)
        if (!active) {
            videoIcon.visibility = View.VISIBLE
        }
    }

    override fun resize(targetHeight: Int) {
        if (isFrameVisible) {
            // The cast assumes the item view's parent is a RecyclerView.
            val parent = itemView.parent as RecyclerView
            // only one resize animation runs at a time
            if (transition.animator == null) {
                // The height animates from its current value to targetHeight over 100 ms. Storing
                // the animator on the helper before start is what makes the null check above turn
                // away further calls while it is set.
                val target = transition.target as View
                val updateListener = ResizeUpdateListener(target, parent)
                val animator: ValueAnimator = SmoothValueAnimator()
                animator.setIntValues(target.height, targetHeight)
                transition.animator = animator
                animator.duration = RESIZE_DURATION.toLong()
                animator.addUpdateListener(updateListener)
                animator.addListener(AnimatorCallbackListener(transition))
                animator.start()
            }
        } else {
            // With the frame hidden, the base resize that keeps the aspect ratio applies.
            super.resize(targetHeight)
        }
    }

    /** Back to the collapsed strip item (resetViews): the frame of thumbnails goes, the image shows. */
    fun collapse() {
        resetViews()
    }

    override fun isSwipeable(): Boolean {
        return true
    }

    /**
     * Also restores the padding-by-spacing size and clears active and expanded, so the holder
     * starts collapsed whatever state it was left in.
     */
    private fun resetViews() {
        frame.removeAllViews()
        thumbViews.clear()
        image.visibility = View.VISIBLE
        frame.visibility = View.GONE
        ViewUtils.setSize(itemView, getPadding(), getSpacing())
        active = false
        expanded = false
    }

    override fun clear() {
        // Order matters: the pending runnable is cancelled first, then super.clear drops the item,
        // listener and strip, then the views are reset.
        if (delayEnabled) {
            itemView.removeCallbacks(hideRunnable)
        }
        super.clear()
        resetViews()
    }

    override fun setExpansion(fraction: Float) {
        // Clamped to 0..1, so -0.5 gives 0 and 1.4 gives 1.
        val newFraction = if (fraction < 0) 0f else fraction
        val expFraction = if (newFraction > 1f) 1f else newFraction

        val albumId: Int = metadata?.albumId ?: 0
        // The count is log10 of albumId/1000, times 7, truncated: albumId 100000 gives log10(100)
        // * 7 = 14. albumId 0 gives log10(1) = 0. A positive albumId under 1000 divides to 0,
        // log10(0) is negative infinity, and toInt turns that into Int.MIN_VALUE. In both of those
        // cases SHOW_THUMB_COUNT_MIN of 3 is used below.
        val count: Int = (Math.log10((if (albumId != 0) (albumId / 1000) else 1).toDouble()) * 7).toInt()
        val total: Int = maxOf(SHOW_THUMB_COUNT_MIN, count)

        // The frame is rebuilt only when the wanted count changes, so repeated calls with the same
        // count reuse the existing thumbnails.
        val needAdd: Boolean = (thumbViews.size != total)
        itemView.apply {
            if (needAdd) {
                frame.removeAllViews()
                thumbViews.clear()

                val id = metadata?.albumId ?: 0
                // Ids above 1000 lose 100, and integer division spreads the rest over the slots.
                // Id 5000 gives 4 slots (log10(5) * 7 = 4.9, truncated), so each step is 4900 / 4
                // = 1225.
                val _duration = if (id > 1000) id - 100 else id
                val movePer = _duration / total
                for (index in 0 until total) {
                    val thumbView = ImageView(context)
                    val imageWidth = BaseUseCase.getDimension(context, 2131165373).toInt()
                    val imageHeight = getItemHeight()
                    thumbView.layoutParams = ViewGroup.LayoutParams(imageWidth, imageHeight)
                    thumbView.scaleType = ImageView.ScaleType.CENTER_CROP

                    // Each slot first shows the item's own thumbnail. Then a
                    // VideoFrameThumbnailTask is launched with no delay on the background
                    // dispatcher, given the step, the slot index and the slot's view.
                    item?.let { loadThumbnail(thumbView, it) }
                    MainDispatch.launchDelayed(TaskDispatchers.background, VideoFrameThumbnailTask(movePer, index, this@VideoItemHolder, thumbView), 0)

                    thumbViews.add(thumbView)
                    frame.addView(thumbView)
                }
            }
        }

        frame.visibility = View.VISIBLE
        val w: Int
        if (thumbViews.isNotEmpty()) {
            // The width is a base dimension plus one thumbnail width per slot. With 3 slots of 40
            // px, that is the base plus 120.
            val thumbsWidth = (thumbViews.size * BaseUseCase.getDimension(itemView.context, 2131165373).toInt()).toFloat()
            w = (BaseUseCase.getDimension(itemView.context, 2131165371) + thumbsWidth).toInt()
        } else {
            w = getPadding()
        }

        expanded = true
        val parent = itemView.parent as FilmStripView
        val endListener = PlayerCompletionTask(this, 0)
        val target = transition.target as View
        val expandTransform = SetExpansionTransform(target, parent, expFraction)
        // A TileDecoder serves as the animation listener here. It is given the helper, the clamped
        // fraction, the parent strip and a PlayerCompletionTask as its callback.
        val updateListener = TileDecoder()
        updateListener.helper = transition
        updateListener.fraction = expFraction
        updateListener.parent = parent
        updateListener.callback = endListener

        // The width animates over 300 ms, and onFrameExpanded is called right after the animation
        // is started.
        transition.animate(expandTransform, w, 300L, updateListener)

        listener?.onFrameExpanded(this)
    }

    /**
     * Video items read their own padding dimension, which also sets the collapsed width in
     * resetViews and clear.
     */
    override fun getPadding(): Int {
        if (this.cachedPadding < 0) {
            this.cachedPadding = BaseUseCase.getDimension(itemView.context, 2131165375).toInt()
        }
        return this.cachedPadding
    }

    companion object {
        /**
         * 4:3 width-to-height ratio used by expand. The durations below are in milliseconds.
         */
        private const val VIDEO_WIDTH_RATIO: Float = 1.3333f
        private const val DURATION: Long = 200
        private const val RESIZE_DURATION: Int = 100
        private const val SHOW_THUMB_COUNT_MIN: Int = 3
    }
}
