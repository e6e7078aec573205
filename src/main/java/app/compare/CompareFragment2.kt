/*
 * Shows the selected compare items in a RecyclerView laid out side by side by
 * SideBySideLayoutManager, with rows that can be dragged through an ItemTouchHelper.
 * onActivityCreated wires the views, layout manager and a CompareAdapter bound to the compare list
 * (supportViewModel), and onStart then loads that list and observes its state and the enabled
 * flag. Clicks on a row are routed by the clicked view's id: delete opens a confirm dialog through
 * a broadcast, the star toggles the favorite flag in MediaStore, share opens a chooser, and the
 * right icon toggles the item in the view model. All state is shared through the parent fragment's
 * CompareModeViewModel, and the adapter only exists once onActivityCreated has run.
 */
package app.compare

import app.adapter.ItemEventType
import app.adapter.RecyclerItemCallback
import app.adapter2.BaseListAdapter
import app.assistant.action2.CompareConfirmDeleteDataEvent
import app.assistant.action2.DataEvent
import app.assistant.action2.DialogV2Event
import app.assistant.adapter.ActionHandler
import app.assistant.adapter.CompareModeViewModel
import app.assistant.adapter.FunctionAdapter
import app.assistant.adapter.ItemFilter
import app.assistant.adapter.ViewEventListener
import app.assistant.databinding.GridListBinding
import app.assistant.support.AnalyticsLogger
import app.broadcast.ActionListItem
import app.broadcast.BroadcastRegistry
import app.dialog4.AssistantDialogs
import app.util2.Logger
import dialog.ItemMessage
import events.ViewEventSource
import media.MediaItem
import navigation.stack.FragmentHolder
import com.samsung.android.gallery.assistant.R
import com.samsung.android.gallery.assistant.app.model.DialogType
import com.samsung.android.gallery.assistant.app.model.RecyclerItemAction
import com.samsung.android.gallery.assistant.app.ui.edit.compare.sidebyside.SideBySideLayoutManager
import com.samsung.android.gallery.assistant.common.compare.GridView
import android.content.ContentValues
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.StringJoiner
import compare.CompareFragment
import app.adapter.MediaItemCallback
import app.adapter.RecyclerItemBinder
import handlers.FragmentTouchInterceptor

/**
 * Acts as its own item callback, so the adapter reports row clicks back to onItemClick below.
 */
class CompareFragment2 : CompareFragment(GridListBinding::inflate), MediaItemCallback<MediaItem> {
    private var recyclerView: RecyclerView? = null
    @JvmField var gridView: GridView? = null
    private var layoutManager: SideBySideLayoutManager? = null
    private var adapter: CompareAdapter? = null
    @JvmField var infoView: TextView? = null
    /**
     * Scoped to the parent fragment, so there is one instance per parent, and its other children
     * that scope it the same way see the same selection and enabled state.
     */
    @get:JvmName("compareModeViewModel") private val viewModel: CompareModeViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun getViewModel(): CompareModeViewModel = viewModel

    /** The compare view model (the name the delete dialog's callback uses). */
    fun getCompareViewModel(): CompareModeViewModel = viewModel

    /** The compare list: all items and the selected ones. */
    fun getCompareList(): ItemFilter = supportViewModel()

    /**
     * The grid's touch listener while comparing (see ListChangeHandler): the grid then hands each
     * touch to this screen (GridView reads its owner).
     */
    @JvmField
    val selectionListener = FragmentTouchInterceptor(this)
    private var items: List<Any> = emptyList()
    private val viewEventListener = ViewEventListener(5, this)
    private val itemTouchHelper = ItemTouchHelper(ItemDragItemTouch(ViewEventSource(6, this), 0))

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The binding may be null here, but the layout manager below needs the list, so
        // recyclerView!! throws if the binding has no list.
        val binding = this.binding as GridListBinding?
        recyclerView = binding?.recycler
        // The grid (GridView) reads the list through compare.CompareFragment's field.
        (this as CompareFragment).recyclerView = recyclerView
        gridView = binding?.grid
        infoView = binding?.emptyText

        layoutManager = SideBySideLayoutManager(recyclerView!!, requireContext()).apply {
            supportDimension = SideBySideListener(this@CompareFragment2)
        }
        recyclerView?.layoutManager = layoutManager
        itemTouchHelper.attachToRecyclerView(recyclerView)

        val compareAdapter = CompareAdapter()
        adapter = compareAdapter
        val listViewModel = supportViewModel()
        // Move the adapter's list observer over to the new view model
        compareAdapter.viewModel?.listState?.liveData?.removeObserver(compareAdapter.listObserver)
        compareAdapter.bind(listViewModel)
        compareAdapter.viewModel?.listState?.liveData?.observeForever(compareAdapter.listObserver)
        // This must come before the adapter is set on the RecyclerView: setHasStableIds throws
        // once the adapter has observers.
        adapter?.setHasStableIds(true)
        adapter?.let { BaseListAdapter.setItemCallback(it, this) }
        recyclerView?.adapter = adapter
        val itemAnimator = DefaultItemAnimator()
        // Turning off change animations lets notifyItemChanged (for example the favorite toggle
        // with its payload) redraw the row in place without a cross-fade.
        itemAnimator.supportsChangeAnimations = false
        recyclerView?.itemAnimator = itemAnimator
    }

    override fun onStart() {
        super.onStart()
        // Existing observers are removed before new ones are added because onStart can run again
        // while the same view lifecycle is alive; without this, each stop and start would add
        // another observer.
        supportViewModel().load(LoadListener(0, this), true)
        supportViewModel().listState.liveData.removeObservers(viewLifecycleOwner)
        supportViewModel().listState.liveData.observe(viewLifecycleOwner, FunctionAdapter(CompareObserver(this, 0), 2))
        viewModel.enabled.removeObservers(viewLifecycleOwner)
        viewModel.enabled.observe(viewLifecycleOwner, FunctionAdapter(CompareObserver(this, 1), 2))
    }

    /** Starts dragging the holder's row (long press on a compare image). */
    fun startDrag(holder: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(holder)
    }

    fun supportViewModel(): ItemFilter {
        return viewModel.supportData as ItemFilter
    }

    /**
     * A null enabled value counts as false, so comparing needs the flag set and at least two
     * selected items; with one selected item it returns false.
     */
    fun canCompare(): Boolean {
        return (viewModel.enabled.value ?: false) && supportViewModel().selectedItems().size > 1
    }

    // Hands a synthetic down event to the grid view, letting the list handle the touch
    fun sendSyntheticTouch(x: Float, y: Float) {
        // The grid is told to route the touch to the list before the event is dispatched, so the
        // down event reaches the RecyclerView.
        gridView?.childHandleTouch = recyclerView
        val downTime = SystemClock.uptimeMillis()
        // The event time is the current uptime, matching the down time.
        val eventTime = downTime
        val metaState = 999
        val downEvent = MotionEvent.obtain(downTime, eventTime, MotionEvent.ACTION_DOWN, x, y, metaState)!!
        gridView?.dispatchTouchEvent(downEvent)
        // The event goes back to the MotionEvent pool after dispatch and must not be used again.
        downEvent.recycle()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter?.release()
    }

    override fun onItemClick(position: Int, view: View?, item: MediaItem) {
        val id = view?.id
        val itemId = item.multiPictureId
        // The branch is chosen by the clicked view's id. A null view gives a null id, and any
        // unlisted id matches nothing, so those clicks do nothing.
        when {
            R.id.imageView == id -> {
                AnalyticsLogger.postLog("601", "6014")
                // This throws if Logger.appContext has not been set.
                val message = Logger.appContext!!.getString(2131951808)
                val dialogBuilder = AssistantDialogs.create(
                    DialogType.CONFIRM_COMPARE_DELETE,
                    message,
                    null,
                    2131951982,
                    null,
                    null
                )
                // The item is attached to the dialog so the confirm handler knows what to delete.
                // The dialog is shown by posting a broadcast event rather than by this fragment
                // directly.
                dialogBuilder.data = ItemMessage(item)
                val dialogRequest = dialogBuilder.build()

                BroadcastRegistry.post(DialogV2Event.SHOW, DataEvent(dialogRequest))
            }

            R.id.favorites_star == id -> {
                AnalyticsLogger.postLog("601", "6013")

                // The favorite state is held in item.isHidden here. The new state is its negation,
                // and it is written to IS_FAVORITE.
                val newState = !item.isHidden
                val idsToUpdate = arrayListOf(itemId ?: 0L)
                val isImage = item.isImage
                if (idsToUpdate.isNotEmpty()) {
                    val values = ContentValues().apply {
                        put(MediaStore.Images.Media.IS_FAVORITE, newState)
                    }
                    // This builds a parenthesised id list, so id 42 gives the where clause "_id in
                    // (42)".
                    val joiner = StringJoiner(",", "(", ")")
                    for (number in idsToUpdate) {
                        joiner.add(number.toString())
                    }
                    val whereClause = "${MediaStore.Images.Media._ID} in $joiner"
                    val appContext = Logger.appContext!!
                    // The content URI is the images table for images and the video table
                    // otherwise, so the update hits the table that holds the row.
                    val uri = if (isImage) {
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    } else {
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    }
                    appContext.contentResolver.update(uri, values, whereClause, null)
                }
                // The in-memory item is changed only after the provider update. The row is then
                // notified with a payload so the binder can apply a partial update.
                item.isHidden = newState
                adapter?.notifyItemChanged(position, ItemEventType.COMPARE_FAVORITE_CHANGE)
                val contextResId = requireContext()
                // The toast text is chosen by the new state. If appContext is null the toast shows
                // an empty string.
                val toastMessage = if (newState) {
                    Logger.appContext?.resources?.getString(2131952214) ?: ""
                } else {
                    Logger.appContext?.resources?.getString(2131952215) ?: ""
                }
                Toast.makeText(contextResId, toastMessage, Toast.LENGTH_SHORT).show()
            }

            R.id.share == id -> {
                AnalyticsLogger.postLog("601", "6012")
                (view as ImageButton).apply {
                    // The button stays unclickable while the chooser is being started and is
                    // re-enabled right after startActivity returns.
                    isClickable = false
                    val context = requireContext()
                    val shareUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon()
                        .appendPath(itemId.toString()).build()!!
                    val shareIntent = Intent().apply {
                        setAction(Intent.ACTION_SEND)
                        putExtra(Intent.EXTRA_STREAM, shareUri)
                        // The read grant lets the app chosen in the chooser open the shared
                        // content URI.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        setType("image/*")
                    }
                    context.startActivity(Intent.createChooser(shareIntent, "Share image"))
                    isClickable = true
                }
            }

            R.id.right_icon == id -> {
                AnalyticsLogger.postLog("601", "6015")
                // The item is passed to the shared view model's toggleItem, which affects every
                // fragment observing it.
                viewModel.toggleItem(item)
            }
        }
    }

    override fun onItemAction(position: Int, item: MediaItem, action: RecyclerItemAction, view: View?) {
        throw NullPointerException()
    }

    override fun addActionItems(list: ArrayList<ActionListItem>) {
        // This registers one always-enabled action for the compare delete-confirm event, handled
        // by an ActionHandler bound to this fragment.
        val actionItem = ActionListItem(CompareConfirmDeleteDataEvent.INSTANCE, ActionHandler(this, 1))
        actionItem.enabled = true
        list.add(actionItem)
    }

    /** The compared items: the list adapter (its items are the selected compare items). */
    override fun getCompareData(): RecyclerItemBinder = adapter!!

    /** A touch on an image's button: the list gets the gesture, so the button takes it. */
    override fun handleButtonTouch(x: Float, y: Float) {
        sendSyntheticTouch(x, y)
    }
}
