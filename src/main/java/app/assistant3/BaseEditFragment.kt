/*
 * Shared base for the edit list screens: it sets up the selection bar, app bar and recycler view
 * when shown, keeps the select-all checkbox, count and total size in step with the edit data held
 * in the host's EditListViewModel, and opens the viewer with a shared-element transition.
 * Subclasses supply the action item, views and adapter. onCreated loads the data, onResumed builds
 * a fresh adapter over the edit data, and onViewReady postpones the host's enter transition until
 * the item the viewer returned to is laid out. When no data is passed in but a picker import is
 * flagged, it shows a waiting dialog and takes the list from the event bus now or once it is
 * posted.
 */
package app.assistant3

import app.assistant.support.AnalyticsLogger
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.doOnLayout
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import app.assistant.action2.ActionResult
import app.assistant.action2.PickerEvent as AppEvent
import app.assistant.action2.DialogDismissEvent
import app.assistant.action2.DialogTypeData
import app.assistant.action2.EventData
import app.assistant.action2.ImportDataList
import app.assistant.action2.FlagEvent
import app.assistant.action2.ListViewUpdateBrokenEvent
import app.assistant.action2.ListViewUpdatePaddingBottomEvent
import app.assistant.action2.PositionResult
import app.assistant.action2.ViewerDataEvent
import app.assistant.action2.ViewerPosition
import app.assistant.databinding.CheckBoxActionBindingBase
import app.assistant.util.ViewUtils
import app.compare.ActionRunnable
import feature.Feature
import com.google.android.material.appbar.SeslImmersiveScrollBehavior
import com.samsung.android.gallery.assistant.R
import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout
import com.samsung.android.gallery.assistant.app.custom.recyclerview.AssistantRecyclerView
import com.samsung.android.gallery.assistant.app.model.ActionItem
import com.samsung.android.gallery.assistant.app.model.DialogType
import com.samsung.android.gallery.assistant.app.model.RecyclerItemAction
import com.samsung.android.gallery.assistant.common.model.IDiff
import com.samsung.android.gallery.assistant.common.model.media.ViewerItem
import decoration.ItemSpacingDecoration
import delegate.IncludedLayouts
import dialog.DialogHelper
import app.broadcast.ActionListItem
import event.EventBus
import format.Formatter
import listadapter.BaseEditListAdapter
import app.util2.Logger
import media.MediaItem
import navigation.stack.BaseStackPresenter
import navigation.stack.ContextProvider
import navigation.stack.FragmentHolder
import recycler.RecyclerItemEventType
import app.assistant.viewer.SharedElementMapper
import special.SpecialEditFragment
import transition.TransitionBuilder
import ui.UiUtils

/** The list events the edit screens receive, as values (their keys). */
private val ListViewUpdatePaddingBottomEvent = app.assistant.action2.ListViewUpdatePaddingBottomEvent.INSTANCE
private val ListViewUpdateBrokenEvent = app.assistant.action2.ListViewUpdateBrokenEvent.INSTANCE

/**
 * Most state lives in the host's EditListViewModel, reached by casting getHost() to
 * FragmentHolder, so these casts assume the host is always a FragmentHolder and also a Fragment.
 */
abstract class BaseEditFragment(f: ContextProvider) : BaseStackPresenter(f), AssistantView {

    /**
     * Stays null until onShown finds the btnContainer view in the host's layout, so every use goes
     * through a null check or safe call.
     */
    var binding: CheckBoxActionBindingBase? = null
    /**
     * Restored onto the recycler view in onHidden when immersive scroll is on.
     */
    var paddingBottom: Int = 0
    /**
     * Added to the edit data in onPaused and removed again in startListening, so it only refreshes
     * the checkboxes while the screen is paused.
     */
    private val resumeCallback = { updateCheckboxes() }
    /**
     * The same listener instance is added and removed across onShown, onHidden, onDetached and
     * onViewReady.
     */
    private val offsetListener: ScrollOffsetListener = ScrollOffsetListener(this)
    /** Told of each change of the edit data: an emptied list returns home, items end the picker wait. */
    private val dataListener = ActionRunnable(8, this)

    /**
     * Decided by the runtime type, and updateTargetViews only hides or shows the target views when
     * this is true.
     */
    open fun isSpecialEdit(): Boolean {
        return this is SpecialEditFragment
    }

    /**
     * Matches isEmpty2 except for PDF, which makes isEmpty2 true but this false.
     */
    final override fun isLoading(): Boolean {
        return when (getActionItem()) {
            ActionItem.REDUCE,
            ActionItem.ROTATE,
            ActionItem.CLIPPER,
            ActionItem.WATERMARK,
            ActionItem.COMPARE,
            ActionItem.PRINTF -> true
            else -> false
        }
    }

    /**
     * A click on an item that is not ready returns before toggleSelection runs, so its selection
     * never changes.
     */
    open fun onItemClicked(position: Int, item: IDiff, view: View) {
        if (!item.isReady()) {
            UiUtils.showToast(requireContext(), R.string.can_t_select_due_to_file_size)
            return
        }
        // Items that aren't ready get the file-size toast before any toggle. For the rest,
        // the state is compared before and after, and an unchanged selection means the toggle was
        // refused.
        val isSelected = getEditData().isSelected(item)
        getEditData().toggleSelection(item)
        if (isSelected == getEditData().isSelected(item)) {
            UiUtils.showToast(requireContext(), R.string.can_t_select_due_to_file_size)
        }
    }

    final override fun isItemSelected(diff: IDiff): Boolean {
        return getEditData().isSelected(diff)
    }

    /**
     * Only EXPAND opens the viewer; it logs with z set to true first, and every other action is
     * ignored here.
     */
    open fun onItemAction(position: Int, item: MediaItem, action: RecyclerItemAction, shared: View) {
        if (action == RecyclerItemAction.EXPAND) {
            sendEditLog(true)
            openViewer(position, item, shared)
        }
    }

    /**
     * Each supported action item has one eventId and two featureIds, and z picks the one ending in
     * 2. For example, REDUCE with z true posts eventId "201" and featureId "2012", while z false
     * posts "2011". Action items not listed fall to the else branch.
     */
    fun sendEditLog(z: Boolean) {
        var featureId: String
        var eventId: String
        when (getActionItem()) {
            ActionItem.REDUCE -> {
                featureId = if (z) "2012" else "2011"
                eventId = "201"
            }
            ActionItem.ROTATE -> {
                featureId = if (z) "3012" else "3011"
                eventId = "301"
            }
            ActionItem.CLIPPER -> {
                featureId = if (z) "4012" else "4011"
                eventId = "401"
            }
            ActionItem.WATERMARK -> {
                featureId = if (z) "5012" else "5011"
                eventId = "501"
            }
            else -> {
                eventId = ""
                featureId = ""
            }
        }
        AnalyticsLogger.postLog(eventId, featureId)
    }

    /**
     * Under immersive scroll the app bar moves the bottom view, so no padding is set here.
     * Otherwise i is the padding in pixels, or -1 to measure it.
     */
    fun updatePaddingBottom(i: Int) {
        if (Feature.SUPPORT_IMMERSIVE_SCROLL.isEnabled()) {
            return
        }
        // -1: take the padding from the bottom view once it is measured
        if (i == -1) {
            // The view's height is only right after layout, so the call waits for pre-draw and
            // then recurses with the real height. A null bottom view leaves the padding unchanged.
            val view = getBottomView()
            if (view != null) {
                view.doOnPreDraw { updatePaddingBottom(view.height) }
            }
            return
        }
        Logger.i(this, "updatePaddingBottom: $i")
        val recyclerView = getRecyclerView()
        if (recyclerView != null) {
            recyclerView.setBottomPadding(i)
        }
    }

    /**
     * Assumes every clicked item is an IDiff; the cast throws otherwise.
     */
    override fun onItemClick(i: Int, view: View, item: Any) {
        onItemClicked(i, item as IDiff, view)
    }

    /**
     * Same set as isLoading plus PDF.
     */
    final override fun isEmpty2(): Boolean {
        return when (getActionItem()) {
            ActionItem.REDUCE,
            ActionItem.ROTATE,
            ActionItem.CLIPPER,
            ActionItem.WATERMARK,
            ActionItem.COMPARE,
            ActionItem.PDF,
            ActionItem.PRINTF -> true
            else -> false
        }
    }

    /**
     * Loads the list once per creation; the sticky import menu item in addMenuItems can run it
     * again later.
     */
    override fun onCreated() {
        super.onCreated()
        initializeData()
    }

    override fun onShown() {
        // The bar is bound by DataBindingUtil from the host's own layout, not from this screen's
        // view, and the binding is swapped each time the screen is shown.
        val checkBoxContainer = (getHost() as FragmentHolder).binding!!.root.findViewById<View>(R.id.btnContainer)
        if (checkBoxContainer != null) {
            binding = DataBindingUtil.bind(checkBoxContainer)
        }

        val appBarLayout = getAppBarLayout()
        if (appBarLayout != null) {
            // With immersive scroll the app bar gets SeslImmersiveScrollBehavior and the offset
            // listener. Otherwise scroll flags are off and the recycler is padded by the measured
            // bottom view height.
            if (Feature.SUPPORT_IMMERSIVE_SCROLL.isEnabled()) {
                runCatching {
                    val layoutParams = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
                    // The immersive behavior is already installed, so the rest of the setup is skipped
                    if (layoutParams.behavior is SeslImmersiveScrollBehavior) {
                        return
                    }
                    layoutParams.behavior = SeslImmersiveScrollBehavior(requireContext(), null)
                }
                appBarLayout.setScrollFlag(true)
                appBarLayout.setBottomView(getBottomView())
                appBarLayout.initImmersiveScroll()
                appBarLayout.addOnOffsetChangedListener(offsetListener)
            } else {
                appBarLayout.setScrollFlag(false)
                updatePaddingBottom(-1)
            }

            (getHost() as FragmentHolder).attachToActivity(appBarLayout)
            appBarLayout.setTitleEnabled(true)

            // Only the listed action items have a title resource here; any other action item gets
            // an empty collapsed title.
            val title = when (getActionItem()) {
                ActionItem.REDUCE,
                ActionItem.ROTATE,
                ActionItem.CLIPPER,
                ActionItem.WATERMARK,
                ActionItem.COMPARE,
                ActionItem.PDF,
                ActionItem.PRINTF -> requireContext().getString(getActionItem().getTitleRes())
                else -> ""
            }
            appBarLayout.setCollapseTitle(title)
        }

        val currentBinding = binding
        if (currentBinding != null) {
            currentBinding.setActionItem(getActionItem())
            // Tapping the button area toggles the checkbox, so the whole button acts as the
            // select-all control.
            ViewUtils.setOnClickListener(binding!!.checkboxBtn) { binding?.checkbox?.toggle() }
        }

        // Both padding values are 9.5 dp, converted to pixels and truncated by toInt.
        val recyclerView = getRecyclerView()
        if (recyclerView != null) {
            ViewUtils.setPadding(
                recyclerView,
                UiUtils.dpToPx(9.5).toInt(),
                UiUtils.dpToPx(9.5).toInt()
            )
        }
        // The decoration is only added when the recycler has no ItemSpacingDecoration yet, so
        // showing the screen again does not stack extra spacing.
        getRecyclerView()?.let { rv ->
            if ((0 until rv.itemDecorationCount).none { rv.getItemDecorationAt(it) is ItemSpacingDecoration }) {
                rv.addItemDecoration(
                    ItemSpacingDecoration(requireContext(), UiUtils.dpToPixel(25).toInt())
                )
            }
        }
    }

    override fun onRecyclerItemAction(i: Int, item: Any, action: RecyclerItemAction, shared: View) {
        onItemAction(i, (item as media.MediaItemProvider).getMediaItem(), action, shared)
    }

    /**
     * Leaving also drops any pending picker wait and dismisses its dialog through
     * checkWaitingDialog.
     */
    override fun onDetached() {
        ViewUtils.removeFromParent(this)
        if (Feature.SUPPORT_IMMERSIVE_SCROLL.isEnabled()) {
            getAppBarLayout()?.removeOnOffsetChangedListener(offsetListener)
        }
        checkWaitingDialog()
    }

    /**
     * Undoes the immersive setup so the list comes back expanded, without animation, and with its
     * stored bottom padding.
     */
    final override fun onHidden() {
        if (Feature.SUPPORT_IMMERSIVE_SCROLL.isEnabled()) {
            getAppBarLayout()?.removeOnOffsetChangedListener(offsetListener)
            getRecyclerView()?.setBottomPadding(paddingBottom)
            getAppBarLayout()?.setExpanded(true, false)
            getAppBarLayout()?.resetImmersiveScroll()
        }
    }

    /**
     * The resume callback is swapped for dataListener, so only one of the two listeners is active
     * at a time.
     */
    override fun startListening() {
        super.startListening()
        getEditData().removeListener(resumeCallback)
        getEditData().addListener(dataListener, false)
    }

    override fun stopListening() {
        getEditData().removeListener(dataListener)
        super.stopListening()
    }

    /**
     * The callback added here keeps the checkboxes in step while the data changes in the
     * background, and startListening removes it again.
     */
    override fun onPaused() {
        adapter.sendEvent(RecyclerItemEventType.RESUME)
        getEditData().addListener(resumeCallback, true)
    }

    /**
     * A new adapter is built on every resume and bound to the current edit data before the
     * recycler view gets it.
     */
    override fun onResumed() {
        adapter = createAdapter()
        adapter.setListData(getEditData())
        getRecyclerView()?.setAdapter(adapter)
    }

    /**
     * The delegate is given createAdapter as its factory, and only this class can assign a new
     * adapter.
     */
    var adapter: BaseEditListAdapter by IncludedLayouts(this) { createAdapter() }
        private set

    abstract fun createAdapter(): BaseEditListAdapter

    /**
     * Order matters: the item the viewer opened from is first told to give back its shared
     * transition, then selectedIndex is replaced by the position the viewer stored in the event
     * bus, or -1 if it stored none.
     */
    override fun onViewReady() {
        if (Feature.SUPPORT_IMMERSIVE_SCROLL.isEnabled()) {
            getAppBarLayout()?.addOnOffsetChangedListener(offsetListener)
        }
        if (((getHost() as FragmentHolder).getViewModel() as EditListViewModel).selectedIndex != -1) {
            adapter.notifyItemChanged(
                ((getHost() as FragmentHolder).getViewModel() as EditListViewModel).selectedIndex,
                RecyclerItemEventType.REFUND_SHARED_TRANSITION
            )
        }

        ((getHost() as FragmentHolder).getViewModel() as EditListViewModel).selectedIndex =
            (EventBus.get(ViewerPosition(getActionItem())) as PositionResult?)?.index ?: -1

        // The index only counts if it lies inside the current list. For example, index 5 with 5
        // items is not supported, so no transition is postponed.
        val selectedIndex = ((getHost() as FragmentHolder).getViewModel() as EditListViewModel).selectedIndex
        val supported = selectedIndex != -1 &&
            selectedIndex < ((getHost() as FragmentHolder).getViewModel() as EditListViewModel).state.list.size
        Logger.i(
            this,
            "postponeEnterTransition: support = $supported, pos = ${((getHost() as FragmentHolder).getViewModel() as EditListViewModel).selectedIndex}"
        )

        if (supported) {
            (getHost() as Fragment).postponeEnterTransition()
            (getHost() as Fragment).setSharedElementEnterTransition(
                TransitionBuilder(requireContext()).build()
            )
            (getHost() as Fragment).setEnterSharedElementCallback(SharedElementMapper(this, 1))

            // After the recycler's first layout, waitForItemLayout decides when to start the
            // postponed transition.
            getRecyclerView()?.doOnLayout {
                waitForItemLayout(
                    this,
                    getRecyclerView()!!,
                    ((getHost() as FragmentHolder).getViewModel() as EditListViewModel).selectedIndex
                )
            }
        }

        // Each change to the filter data refreshes both the checkboxes and the target views for as
        // long as the view lifecycle is active.
        getEditData().filter.data.observe(getViewLifecycleOwner()) {
            updateCheckboxes()
            updateTargetViews()
        }
    }

    /**
     * The checkbox shows whether all items are selected, and the count shows how many are
     * selected.
     */
    fun updateCheckboxes() {
        binding?.checkbox?.isChecked = getEditData().isAllSelected()

        val items = getEditData().getSelectedList()
        binding?.countText?.text = requireContext().getString(R.string.number_of_selected, items.size)
        // Sizes are summed in bytes as a Long, and non-MediaItem entries count as 0. For example,
        // selected items of 1,000 and 2,500 bytes give 3,500 before formatting.
        binding?.sizeText?.let { sizeText ->
            var size = 0L
            for (item in items) {
                size += (item as? MediaItem)?.media?.size ?: 0L
            }
            sizeText.text = Formatter.formatSize(1, 0, size, "")
        }
    }

    /**
     * Target views are hidden while nothing is selected and shown once at least one item is; null
     * entries are skipped.
     */
    fun updateTargetViews() {
        if (isSpecialEdit()) {
            for (view in getTargetViews()) {
                if (view != null) {
                    ViewUtils.setHidden(view, getEditData().getSelectedList().isEmpty())
                }
            }
        }
    }

    abstract fun getActionItem(): ActionItem

    abstract fun getRecyclerView(): AssistantRecyclerView?

    abstract fun getAppBarLayout(): AssistantAppBarLayout?

    abstract fun getBottomView(): View?

    open fun getExtraPadding(): Int {
        // Extra pixels at the bottom that waitForItemLayout subtracts from the visible area;
        // subclasses with an overlay can raise it.
        return 0
    }

    /**
     * Defaults to the bottom view alone, which may be null.
     */
    open fun getTargetViews(): List<View?> {
        return listOf(getBottomView())
    }

    /**
     * All three entries are sticky: a picker event with code 3 reloads the data, the padding event
     * measures the bottom view again, and the broken event redraws the whole list.
     */
    override fun addMenuItems(items: ArrayList<Any>) {
        val importListItem = ActionListItem(
            AppEvent(getActionItem().getImportType().name, 3),
            { initializeData() }
        ).also { it.sticky = true }
        items.add(importListItem)

        val updatePadding = ActionListItem(
            ListViewUpdatePaddingBottomEvent,
            { updatePaddingBottom(-1) }
        ).also { it.sticky = true }
        items.add(updatePadding)

        val updateBroken = ActionListItem(
            ListViewUpdateBrokenEvent,
            { adapter.notifyDataSetChanged() }
        ).also { it.sticky = true }
        items.add(updateBroken)
    }

    /**
     * The edit data is the view model's state, shared by every method here that reads or changes
     * the selection.
     */
    fun getEditData() = ((getHost() as FragmentHolder).getViewModel() as EditListViewModel).state

    /**
     * Pairs the clicked index with the whole list so the viewer can open at that position; the
     * cast assumes the state is a BaseEditListData of ViewerItem.
     */
    open fun createListData(i: Int): ActionResult {
        return ActionResult(
            i,
            ((getHost() as FragmentHolder).getViewModel() as EditListViewModel).state as BaseEditListData<ViewerItem>,
            null
        )
    }

    /**
     * The index is stored so that onViewReady can restore the shared transition for that item when
     * the viewer returns.
     */
    fun openViewer(i: Int, item: MediaItem, view: View?) {
        ((getHost() as FragmentHolder).getViewModel() as EditListViewModel).selectedIndex = i
        EventBus.put(ViewerDataEvent(getActionItem()), createListData(i))

        val bundle = Bundle()
        bundle.putInt("ACTION_ITEM", getActionItem().ordinal)
        // The shared element's transition name is the media file path, so view must not be null;
        // the !! throws otherwise.
        val extras = FragmentNavigatorExtras(view!! to item.media.filePath)
        val navController = (getHost() as FragmentHolder).findNavController()
        // Navigation only happens when the graph contains the viewer destination; otherwise
        // nothing is done.
        val destination = navController.findDestination(R.id.dest_viewer_fragment)
        if (destination != null) {
            navController.navigate(destination.id, bundle, null, extras)
        }
    }

    /**
     * Clears the wait flag before posting the dismiss, so repeated calls post only once per wait.
     */
    fun checkWaitingDialog() {
        if (((getHost() as FragmentHolder).getViewModel() as EditListViewModel).waitingPicker) {
            ((getHost() as FragmentHolder).getViewModel() as EditListViewModel).waitingPicker = false
            EventBus.post(
                DialogDismissEvent,
                DialogTypeData(DialogType.CIRCLE_PROGRESS_ACTION_WAITING_PICKER)
            )
        }
    }

    /**
     * An empty list makes initializeData check for a picker import; subclasses return the list
     * handed to them.
     */
    open fun getDataList(): List<Any> {
        return emptyList()
    }

    /**
     * If the list is empty and no import is flagged, setData still runs with the empty list and
     * true.
     */
    open fun initializeData() {
        val items = getDataList()
        if (items.isEmpty()) {
            // A FlagEvent stored under the picker key with code 1 for this import type marks that
            // an import is in progress.
            val current = EventBus.get(AppEvent(getActionItem().getImportType().name, 1)) as FlagEvent?
            if (current != null && current.flag) {
                Logger.i(this, "initializeData: waiting")
                DialogHelper.show(DialogType.CIRCLE_PROGRESS_ACTION_WAITING_PICKER)
                val model = (getHost() as FragmentHolder).getViewModel() as EditListViewModel
                val action = getActionItem()
                // Set before the list is looked up, so checkWaitingDialog dismisses the dialog if
                // the screen is detached before data arrives.
                model.waitingPicker = true

                // The picker may already have stored the imported list for this type
                val type = action.getImportType().name
                val key = "IMPORT_DATA_LIST $type"
                val result = (EventBus.dataMap[key] as? EventData) as ImportDataList?
                val list = result?.items

                // If no list is stored yet, a subscription on the picker event with code 0 sets
                // the data once the import list is posted.
                if (list == null) {
                    ViewUtils.subscribe(
                        model,
                        ActionListItem(
                            AppEvent(action.getImportType().name, 0),
                            { model.setData(action, (it as ImportDataList).items, false) }
                        )
                    )
                    return
                }
                model.setData(action, list, false)

                val importType = action.getImportType().name
                val removeKey = "IMPORT_DATA_LIST $importType"
                // The stored list is removed after use, so a later initializeData does not load
                // the same import twice.
                EventBus.dataMap.remove(removeKey)
                return
            }
        }
        ((getHost() as FragmentHolder).getViewModel() as EditListViewModel).setData(getActionItem(), items, true)
    }

    companion object {
        // Starts the postponed enter transition; scrolls first when the shared item is not fully visible
        @JvmStatic
        fun waitForItemLayout(fragment: BaseEditFragment, recyclerView: AssistantRecyclerView, position: Int) {
            // The view is only found when the item at position is currently laid out.
            val layoutManager = recyclerView.layoutManager
            val view = layoutManager?.findViewByPosition(position)

            // The item counts as ready only if both its top and bottom edges fall between 0 and
            // the recycler height minus bottom padding and extra padding.
            if (position != -1) {
                if (view != null) {
                    // For example, height 2000, padding 200 and no extra padding give a limit of
                    // 1800. A view at y 1700 that is 300 tall ends at 2000, so the list scrolls to
                    // it instead.
                    val bottom = (recyclerView.height - recyclerView.paddingBottom - fragment.getExtraPadding()).toFloat()
                    val top = view.y
                    if (0.0f <= top && top <= bottom) {
                        val disappearedBottom =
                            (recyclerView.height - recyclerView.paddingBottom - fragment.getExtraPadding()).toFloat()
                        val disappearedTop = view.y + view.height
                        if (0.0f <= disappearedTop && disappearedTop <= disappearedBottom) {
                            Logger.d(fragment, "find vh: ready")
                            (fragment.getHost() as Fragment).startPostponedEnterTransition()
                            return
                        }
                    }
                }
                // The scroll is posted to run after the current layout pass, and the transition
                // below starts either way.
                recyclerView.post { layoutManager?.scrollToPosition(position) }
            } else {
                Logger.d(fragment, "find vh: ready")
            }
            (fragment.getHost() as Fragment).startPostponedEnterTransition()
        }
    }
}

/** The destination with this id in the controller's graph (null when the graph has none). */
private fun NavController.findDestination(destinationId: Int): NavDestination? = graph.findNode(destinationId)
