/*
 * Coordinates a viewer screen that pairs a ViewPager2 of full pages with a horizontal film strip
 * of thumbnails and a seeker bar. onCreated builds both adapters over the view model's list data,
 * registers page-change and scroll listeners, and puts both views at the view model's current
 * index. Thumbnail taps move the pager only when neither view is scrolling. Playback progress
 * arrives through updateTimes and updateSeeker and goes either to the expanded center holder's
 * strip or to the seeker bar. focusedHolder is the one strip holder that has focus, and every view
 * is read through a nullable binding getter.
 */
package app.assistant.viewer

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import androidx.recyclerview.widget.RecyclerView
import app.adapter.RecyclerItemCallback
import app.adapter.binding.AdapterBinder
import app.assistant.adapter.AssistantItemAdapter
import app.assistant.adapter.FunctionAdapter
import app.assistant.data.ItemListData
import app.assistant.databinding.FilmStripViewerBindingBase
import app.assistant.action2.ListItemEvent
import app.assistant.action2.ViewerDataEvent
import watermark.model.WatermarkFrameInfo
import app.assistant.function.BoundLambda
import app.util2.Logger
import app.assistant.resources.BaseUseCase
import app.assistant.support.MainDispatch
import assistant.viewer.tasks.ViewerTask
import app.assistant.util.ViewUtils
import app.watermark.edit.WatermarkListViewModel
import app.broadcast.BroadcastRegistry
import app.filmstrip.holder.FilmStripHolder2
import app.filmstrip.holder.VideoItemHolder
import media.MediaItem
import media.MediaItemProvider
import navigation.stack.BaseStackPresenter
import app.viewer2.ItemPlaybackController
import app.video.AssistantAdapter
import app.video.PlayerListener
import app.viewer.ViewerViewModel
import app.viewer.page.ViewerPageHolder
import com.samsung.android.gallery.assistant.app.model.ActionItem
import com.samsung.android.gallery.assistant.app.model.RecyclerItemAction
import com.samsung.android.gallery.assistant.app.ui.container.viewer.ViewerFragment
import com.samsung.android.gallery.assistant.app.ui.container.viewer.filmstrip.view.FilmStripLayoutManager
import com.samsung.android.gallery.assistant.app.ui.container.viewer.filmstrip.view.FilmStripView
import com.samsung.android.gallery.assistant.app.ui.container.viewer.filmstrip.view.SeekerView
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.Dispatchers

/**
 * The strip adapter reports here as its RecyclerItemCallback and the pager adapter as its
 * PlayerListener, so both adapters call back into this one object.
 */
class FilmStripPresenter(fragment: ViewerFragment) : BaseStackPresenter(fragment), RecyclerItemCallback,
    PlayerListener {

    /**
     * Read from the view model on every access rather than cached, so pager, strip and page
     * lookups all use the view model's latest index.
     */
    val currentIndex: Int
        get() = viewerViewModel.currentIndex

    val filmStripView: FilmStripView?
        get() = viewerBinding?.filmStrip

    /**
     * Cast again on each access, so it always reflects the fragment's present view model.
     */
    private val viewerViewModel: ViewerViewModel
        get() = (fragment as ViewerFragment).viewModel as ViewerViewModel

    /**
     * Nullable cast, so every view getter below returns null once the fragment's binding is gone.
     */
    private val viewerBinding: FilmStripViewerBindingBase?
        get() = (fragment as ViewerFragment).binding as FilmStripViewerBindingBase?

    // 2131165374 is a dimension resource
    val itemSpacing = BaseUseCase.getDimension(context, 2131165374)

    val uiHandler = Handler(Looper.getMainLooper())
    val filmStripScrollListener = ScrollListener(0, this)
    /**
     * Starts at 1 and updateSeeker never stores less than 1, because onSeekStart divides by it.
     */
    var itemCount = 1

    val seekerScrollListener = ScrollListener(1, this)
    val stateScrollListener = StateScrollListener(this)
    @JvmField val delayedHandler = Handler(Looper.getMainLooper())
    val scrollHandler = Handler(Looper.getMainLooper())

    /** The handler of the pager's deferred page updates (ViewerPageChangeListener). */
    @JvmField
    val handler: Handler = uiHandler

    /**
     * Both listeners are the same type, told apart only by their second argument, and onCreated
     * registers both on the pager.
     */
    val pageScrollCallback = ViewerPageChangeListener(this, 1)
    val pageChangeCallback = ViewerPageChangeListener(this, 0)

    var pagerAdapter: AssistantAdapter? = null
    var filmStripAdapter: AssistantItemAdapter? = null
    @JvmField var layoutManager: FilmStripLayoutManager? = null
    var focusedHolder: FilmStripHolder2? = null

    /**
     * While true, updateSeeker drops incoming progress; onItemRecycled resets it to false.
     */
    var seekerActive = false
    /**
     * Checked first in updateSeeker, so while it is true no progress reaches the strip or the
     * seeker.
     */
    @JvmField var updatesPaused = false

    @JvmField var pendingIndex = 0
    var currentPosition = 0
    var pendingSeek = false

    val seekerView: SeekerView?
        get() = viewerBinding?.seekerView

    val viewPager: ViewPager2?
        get() = viewerBinding?.viewPager

    /**
     * Returns a thumbnail only when the list data is a WatermarkListViewModel whose cache holds an
     * unrecycled bitmap for the item's id. The float is the configured thumbnail size divided by
     * 5, so a size of 100 gives 20f. Every other case returns null.
     */
    override fun getItemThumbnail(item: MediaItemProvider): Pair<Bitmap, Float>? {
        val viewModel = viewerViewModel
        val helper = viewModel.listData
        val watermarkViewModel =
            if (helper is WatermarkListViewModel) helper
            else
                null

        var thumbnail: Pair<Bitmap, Float>? = null

        if (watermarkViewModel != null) {
            val id = item.mediaItem.id
            val cache = watermarkViewModel.thumbnailCache
            // The containsKey check comes first so the non-null assertions on get do not fail for
            // an id missing from the cache.
            if (cache.map.containsKey(id)) {
                val bitmap = cache.get(item.mediaItem.id)!!
                // A recycled bitmap can no longer be drawn, so it yields null instead of a
                // thumbnail.
                if (!(bitmap as Bitmap).isRecycled) {
                    val bitmap2 = cache.get(item.mediaItem.id)!!
                    thumbnail = Pair(bitmap2 as Bitmap, watermarkViewModel.config.thumbnail.size.toFloat() / 5)
                }
            }
        }
        return thumbnail
    }

    override fun getViewerInfo(): WatermarkFrameInfo? {
        return viewerViewModel.viewerInfo
    }

    /**
     * The padding uses the platform's status and navigation bar heights and falls back to 0 when a
     * resource identifier is not found.
     */
    override fun onCreated() {
        val constraintLayout = viewerBinding?.constraintLayout
        if (constraintLayout != null) {
            val ctx = context
            val identifier = ctx.resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = if (identifier > 0) ctx.resources.getDimensionPixelSize(identifier) else 0
            val resources = context.resources
            val identifier2 = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            // Keep the content clear of the status bar and the navigation bar
            ViewUtils.setPadding(constraintLayout, 0, statusBarHeight, 0,
                if (identifier2 > 0) resources.getDimensionPixelSize(identifier2) else 0)
        }
        // The pager adapter is built only once, so later calls reuse it together with its listener
        // and list binding.
        if (pagerAdapter == null) {
            val adapter = AssistantAdapter(viewerViewModel.getPageConfig())
            // The listener is reassigned only when it differs, which avoids a redundant
            // onListenerChanged.
            if (adapter.playerListener != this) {
                adapter.playerListener = this
                adapter.onListenerChanged()
            }
            val newData = viewerViewModel.listData
            val oldData = adapter.listData
            val listCallback = adapter.listCallback
            // The callback is removed from the old list before being added to the new one, so the
            // adapter never listens to two lists at once.
            oldData?.removeCallback(listCallback)
            adapter.listData = newData
            newData?.addCallback(listCallback, true)
            pagerAdapter = adapter
        }
        viewPager?.registerOnPageChangeCallback(pageChangeCallback)
        viewPager?.registerOnPageChangeCallback(pageScrollCallback)
        viewPager?.setOffscreenPageLimit(1)
        viewPager?.setAdapter(pagerAdapter)
        val pager = viewPager
        if (pager != null) {
            // ViewPager2 keeps its internal RecyclerView as child 0. Nested scrolling is turned
            // off on it, so pager scrolls are not passed to nested-scrolling parents.
            val recyclerView = pager.getChildAt(0) as RecyclerView?
            if (recyclerView != null && recyclerView.isNestedScrollingEnabled) {
                recyclerView.isNestedScrollingEnabled = false
            }
        }
        // Jumps without animation to the view model's index.
        viewPager?.setCurrentItem(currentIndex, false)
        // The strip adapter reads the same listData as the pager, so one index addresses the same
        // item in both views.
        if (filmStripAdapter == null) {
            val adapter2 = AssistantItemAdapter(2)
            AdapterBinder.setCallback(adapter2, this)
            adapter2.setListData(viewerViewModel.listData)
            filmStripAdapter = adapter2
        }
        val filmStrip = filmStripView
        if (filmStrip != null) {
            filmStrip.setEnableSnapHelper(true)
        }
        val filmStrip2 = filmStripView
        if (filmStrip2 != null) {
            filmStrip2.setAdapter(filmStripAdapter)
        }
        val filmStrip3 = filmStripView
        if (filmStrip3 != null) {
            filmStrip3.scrollToCenter(currentIndex)
        }
        // The strip's layout manager is stored in this field once the adapter is set.
        layoutManager = filmStripView?.layoutManager as FilmStripLayoutManager
        val filmStrip5 = filmStripView
        if (filmStrip5 != null) {
            filmStrip5.addOnScrollListener(filmStripScrollListener)
        }
        val filmStrip6 = filmStripView
        if (filmStrip6 != null) {
            filmStrip6.addOnScrollListener(seekerScrollListener)
        }
        val filmStrip7 = filmStripView
        if (filmStrip7 != null) {
            filmStrip7.addOnScrollListener(stateScrollListener)
        }
    }

    /**
     * Pauses every player of the page holder laid out at currentIndex. When that position is not
     * laid out, or its holder is not a ViewerPageHolder, nothing is paused.
     */
    override fun onHidden() {
        val currentItemHolder = (viewPager?.getChildAt(0) as RecyclerView?)?.findViewHolderForLayoutPosition(currentIndex)
        if (currentItemHolder is ViewerPageHolder) {
            val it = currentItemHolder.players.iterator()
            while (it.hasNext()) {
                (it.next() as ItemPlaybackController).pause()
            }
        }
    }

    /**
     * A visibility other than 0 (View.VISIBLE), meaning INVISIBLE or GONE, is stored as hidden.
     */
    override fun syncViewerVisibility() {
        val seekerContainer = viewerBinding?.seekerContainer
        if (seekerContainer != null) {
            val visibility = seekerContainer.visibility
            viewerViewModel.seekerHidden.setValue(visibility != 0)
        }
    }

    override fun onItemClick(position: Int, view: View?, item: Any?) {
        item as MediaItemProvider?
    }

    override fun onItemAction(position: Int, item: Any?, action: RecyclerItemAction?, view: View?) {
        throw NullPointerException()
    }

    /**
     * The seekerHidden observer is tied to viewLifecycleOwner, so it stops receiving values when
     * that owner is destroyed.
     */
    override fun onDetached() {
        viewerViewModel.seekerHidden.observe(viewLifecycleOwner,
            FunctionAdapter(BoundLambda(7, this), 19))
    }

    /**
     * The holder starts from the last reported fraction, so position 30 of 120 gives 0.25. Because
     * itemCount is at least 1, the fraction is finite.
     */
    override fun onSeekStart(holder: FilmStripHolder2) {
        holder.setSeekProgress(currentPosition.toFloat() / itemCount)

        // Set seeker mode on the FilmStrip
        filmStripView?.setSeekerMode(true)
    }

    /**
     * Mirrors onHidden: each player of the current page holder gets resume(0).
     */
    override fun resumeItems() {
        val currentItemHolder = (viewPager?.getChildAt(0) as RecyclerView?)?.findViewHolderForLayoutPosition(currentIndex)
        if (currentItemHolder is ViewerPageHolder) {
            val it = currentItemHolder.players.iterator()
            while (it.hasNext()) {
                (it.next() as ItemPlaybackController).resume(0)
            }
        }
    }

    /**
     * Only the focused holder drives the seeker, which is shown when that holder is expanded.
     */
    override fun onItemSelected(holder: FilmStripHolder2) {
        if (holder == focusedHolder) {
            seekerView?.updateVisibility(focusedHolder!!.isExpanded())
        }
    }

    /**
     * Wraps the item's file path in a one-item list and posts it with a VIEWER data event, then
     * navigates with the action's ordinal. The receiving side must read that ordinal back with the
     * same enum order.
     */
    override fun sendActionLog(item: MediaItemProvider) {
        val mediaItem = item.mediaItem
        val actionItem = ActionItem.VIEWER
        val dataEvent = ViewerDataEvent(actionItem)
        val newItem = MediaItem.create(mediaItem.filePath)
        val listData = ItemListData()
        listData.setItems(listOf(newItem), true)
        BroadcastRegistry.post(dataEvent, ListItemEvent(0, listData, null))
        val params = Bundle()
        params.putInt("ACTION_ITEM", actionItem.ordinal)
        // 2131362883 is a navigation destination
        NavHostFragment.findNavController(fragment as ViewerFragment).navigate(2131362883, params, null)
    }

    /**
     * Leaves seek mode, turns snapping back on and clears seekerActive. ViewerTask is then
     * scheduled on the main dispatcher 200 ms later.
     */
    override fun onItemRecycled(holder: VideoItemHolder) {
        if (holder == focusedHolder) {
            seekerView?.updateVisibility(false)
        }
        seekerActive = false
        filmStripView?.setSeekerMode(false)
        filmStripView?.setEnableSnapHelper(true)
        MainDispatch.launchDelayed(Dispatchers.Main, ViewerTask(15, this), 200L)
    }

    /**
     * Does nothing when no holder is focused. Otherwise it tells the holder to leave focus, clears
     * the reference and detaches the seeker from it.
     */
    fun onFilmFocusOut() {
        val currentHolder = focusedHolder
        if (currentHolder != null) {
            Logger.debug(this, "onFilmFocusOut " + currentHolder.bindingAdapterPosition)
            focusedHolder!!.onFocusOut(filmStripView!!)
            focusedHolder = null
            seekerView?.setClingView(null)
        }
    }

    /**
     * The previous holder loses focus only when it is another instance, is still focused and sits
     * at another adapter position. The new holder then becomes focusedHolder and the seeker clings
     * to it even if the strip is gone. The holder's own onFocusIn runs only while the strip
     * exists.
     */
    fun onFocusIn(holder: FilmStripHolder2) {
        val currentHolder = focusedHolder
        if (currentHolder != null && currentHolder != holder && focusedHolder!!.focused) {
            if (focusedHolder!!.bindingAdapterPosition != holder.bindingAdapterPosition) {
                onFilmFocusOut()
            }
        }

        focusedHolder = holder
        seekerView?.setClingView(holder)
        val filmStrip = filmStripView
        if (filmStrip != null) {
            Logger.debug(this, "focusIn " + focusedHolder!!.bindingAdapterPosition)
            focusedHolder!!.onFocusIn(filmStrip)
        }
    }

    /**
     * There are three outcomes. During a fake drag the tap is skipped. When both views are idle,
     * the pager jumps without animation and the strip smooth-scrolls only if the tapped holder is
     * not already centered. Otherwise both idle states are logged.
     */
    override fun onThumbnailClick(position: Int, holder: FilmStripHolder2) {
        Logger.debug(
            this, "page itemClick " + position
        )

        val viewPager2 = viewPager
        val logTag = tag as String
        if (viewPager2 != null && viewPager2.isFakeDragging) {
            Logger.info(
                this,
                logTag,
                "skip to scroll by fake dragging"
            )
        } else if (isFilmStripIdle && isViewPagerIdle) {
            val viewPager3 = viewPager
            viewPager3?.setCurrentItem(position, false)
            if (!holder.isCentered()) {
                filmStripView?.smoothScrollToCenter(position)
            }
        } else {
            Logger.info(
                this, logTag, "mFilmStripDelegate.isFilmStripScrollStateIdle " + this.isFilmStripIdle
            )
            Logger.info(
                this, logTag, "mFilmStripDelegate.isViewPagerScrollStateIdle " + this.isViewPagerIdle
            )
        }
    }

    /**
     * The holder and the focus flag are captured now and handed to FocusInRunnable after 100 ms on
     * delayedHandler.
     */
    fun delayFocusIn(filmStripHolder: FilmStripHolder2?, focused: Boolean) {
        delayedHandler.postDelayed(FocusInRunnable(focused, this, filmStripHolder), 100L)
    }

    /**
     * Early returns apply in order: updates paused, no center holder, then seekerActive. Before
     * any of them return, nothing is stored.
     */
    override fun updateSeeker(currentPosition: Long, totalCount: Long) {
        if (updatesPaused) {
            return
        }

        val filmStripView = filmStripView
        val filmStripHolder = filmStripView?.centerViewHolder ?: return

        if (seekerActive) {
            return
        }

        // A total of 0 or less is stored as 1, so a stream reporting duration 0 still gives a
        // usable divisor.
        itemCount = totalCount.toInt()
        if (itemCount <= 0) {
            itemCount = 1
        }

        this.currentPosition = currentPosition.toInt()

        val filmStrip = this.filmStripView
        val seeker = seekerView

        if (filmStrip != null && seeker != null) {

            // When the center holder is expanded and not being dragged, both the strip and the
            // seeker get duration and position. While the user seeks, the holder's progress is
            // left alone. A collapsed holder only updates the seeker's progress.
            if (filmStripHolder.isExpanded()) {
                if (!filmStripHolder.isSeeking()) {
                    this.filmStripView?.updateSeekProgress(this.itemCount, this.currentPosition)

                    val seekerView = seekerView
                    if (seekerView != null) {
                        seekerView.duration = itemCount
                        seekerView.position = this.currentPosition
                    }
                }
            } else {
                seekerView?.setProgress(itemCount, this.currentPosition)
            }
        } else {
            // Reached when either the strip or the seeker view is null. The stored count and
            // position were already updated above.
            Logger.warn(
                this,
                tag as String,
                "updateSeekerOnUiThread failed. maybe viewer is destroyed"
            )
        }
    }

    /**
     * 0 is the idle scroll state. A missing view counts as not idle, so onThumbnailClick will not
     * move the pager.
     */
    val isFilmStripIdle: Boolean
        get() = this.filmStripView != null && this.filmStripView?.scrollState == 0

    val isViewPagerIdle: Boolean
        get() = this.viewPager != null && this.viewPager?.scrollState == 0

    // ---- PlayerListener: the pages and holders report here ----

    override fun getCurrentItemIndex(): Int = currentIndex

    /** A strip holder was bound; the strip needs nothing more than its adapter did. */
    override fun onHolderBound(i: Int, holder: FilmStripHolder2) {
    }

    /**
     * Clearing the focused holder releases focus first, so focusedHolder does not keep pointing at
     * a holder that is being reused.
     */
    override fun onHolderCleared(holder: FilmStripHolder2) {
        if (holder == focusedHolder) {
            onFilmFocusOut()
        }
    }

    /**
     * Same rule as onHolderCleared, applied to recycling.
     */
    override fun onHolderRecycled(holder: FilmStripHolder2) {
        if (holder == focusedHolder) {
            onFilmFocusOut()
        }
    }

    /** The page of the item became the current one; the strip follows the pager on its own. */
    override fun onItemSelected(item: MediaItemProvider) {
    }

    /**
     * When playback stops, the seeker is hidden whichever holder is focused.
     */
    override fun onPlaybackStopped() {
        seekerView?.updateVisibility(false)
    }

    override fun onSurfaceReady() {
    }

    override fun onVideoHolderBound(holder: VideoItemHolder) {
    }

    /** The strip keeps no item sizes. */
    override fun getDimensions(item: MediaItemProvider): app.lang.Dimensions? = null

    /**
     * Returns the same frame info as getViewerInfo.
     */
    override fun getWatermarkInfo(): WatermarkFrameInfo? = getViewerInfo()

    /**
     * The duration becomes itemCount. Position 5000 of duration 20000 stores currentPosition 5000
     * and itemCount 20000.
     */
    override fun updateTimes(position: Long, duration: Long) {
        updateSeeker(position, duration)
    }
}
