/*
 * Runs the compare screen: it gathers the items to compare, loads them into the view model's
 * CompareListState with a starting selection, and swaps child fragments to show each compare mode.
 * Items come from the init-data event, else from an already picked COMPARE event, else from a
 * handler that waits for that event. onViewCreated binds the recycler adapter to the same list
 * state, so the list, the selection filter and the app bar badge all read one shared state.
 * switchTab maps a mode position to a child fragment, shows or hides the compare menu item and
 * passes the mode to the view model.
 */
package com.samsung.android.gallery.assistant.app.ui.edit.compare

import adapter.AdapterUtils
import analytics.BixbyLogger
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import base.BaseViewModel
import navigation.stack.FragmentHolder
import navigation.stack.StackViewModel
import check.CompareItemChecker
import com.samsung.android.gallery.assistant.app.R
import com.samsung.android.gallery.assistant.app.model.ActionItem
import com.samsung.android.gallery.assistant.app.model.DialogType
import com.samsung.android.gallery.assistant.app.model.RecyclerItemAction
import com.samsung.android.gallery.assistant.common.model.IDiff
import common.AppUtils
import compare.CompareAdapter
import compare.CompareListState
import app.assistant.adapter.CompareModeViewModel
import app.compare.CompareFragment2
import app.assistant.fragment.AssistantSettingsFragment
import databinding.TabCompareBinding
import app.dialog4.AssistantDialogs
import app.assistant.action2.PickerEvent as AppEvent
import app.assistant.action2.CompareInitDataEvent
import app.assistant.action2.ItemListEvent
import eventbus.EventHandler
import eventbus.Retriever
import feature.ScreenConstants
import app.assistant3.AssistantBaseFragment
import listui.ListState
import media.MediaItem
import notice.showUnsupportedAutoRemove
import assistant.compare.PhotoViewFragment
import app.adapter.MediaItemCallback as RecyclerItemCallback
import util.ViewUtils
import java.util.ArrayList
import android.widget.Spinner
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout

class CompareFragment : AssistantBaseFragment(TabCompareBinding::inflate), RecyclerItemCallback<MediaItem> {
    /**
     * Fragment-scoped view model; the viewModel property and each direct viewModelLazy.value read
     * return this same instance.
     */
    private val viewModelLazy = viewModels<CompareModeViewModel>()
    /**
     * Created in onViewCreated, so it is null before the view exists.
     */
    @JvmField
    var adapter: CompareAdapter? = null
    /**
     * Set when the options menu is inflated; until then switchTab's visibility change is skipped
     * through the safe call.
     */
    @JvmField
    var compareMenuItem: MenuItem? = null

    private val viewModel: BaseViewModel
        get() = viewModelLazy.value

    override fun getViewModel(): StackViewModel? = viewModel

    override fun addDialogItems(list: ArrayList<Any>) {
        super.addDialogItems(list)
        // The delivered data is cast to ItemListEvent; null data reaches loadItems as null and
        // ends in setCompareItems(null).
        list += EventHandler(AppEvent(ActionItem.COMPARE.type.name, 3)) { data ->
            loadItems((data as ItemListEvent?)?.items)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.assistant_compare_menu, menu)
        compareMenuItem = menu.findItem(R.id.compare)
    }

    override fun onActivityCreatedInit(savedInstanceState: Bundle?) {
        // Sources are tried in order: init data, then a COMPARE event already held by Retriever,
        // then a handler for a later one.
        val initItems = (Retriever.get(CompareInitDataEvent.TYPE) as ItemListEvent?)?.items
        if (initItems == null) {
            val compareEvent = AppEvent("COMPARE", 0)
            val pickedItems = (Retriever.get(compareEvent) as ItemListEvent?)?.items
            if (pickedItems == null) {
                // Wait for the picked items to arrive
                val handler = EventHandler(compareEvent) {
                    // The handler ignores its payload and reads the event back from Retriever.
                    loadItems((Retriever.get(compareEvent) as ItemListEvent?)?.items)
                }
                handler.sticky = true
                ViewUtils.observeEvent(this, compareEvent.name, handler)
            } else {
                loadItems(pickedItems)
            }
        } else {
            setCompareItems(initItems)
        }

        // Items are loaded before the base class runs its own init.
        super.onActivityCreatedInit(savedInstanceState)
    }

    override fun onViewCreated(savedInstance: Bundle?) {
        super.onViewCreated(savedInstance)

        binding?.appBar?.apply {
            decorateToolbar(this)
            updateScrollState(true)
            setCollapseTitle(
                // The spinner takes the title's place in spinner mode
                if (ScreenConstants.SUPPORT_COMPARE_SPINNER.isEnabled()) {
                    ""
                } else {
                    context.getString(R.string.assistant_compare)
                }
            )
        }
        // The compare item logs an analytics event and opens the comparison view; returning false
        // leaves other items to other handlers.
        binding?.appBar?.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.compare) {
                BixbyLogger.sendEvent("601", "6017")
                viewModelLazy.value.showComparisonView()
                true
            } else {
                false
            }
        }

        // The adapter shares the view model's CompareListState, so selections made in
        // setCompareItems and by toggleItem show in the list.
        adapter = CompareAdapter(0).apply {
            setListState(viewModelLazy.value.state as CompareListState)
            AdapterUtils.setItemCallback(this, this@CompareFragment)
            selectAll(true)
        }
        binding?.recyclerView?.adapter = adapter

        if (ScreenConstants.SUPPORT_COMPARE_SPINNER.isEnabled()) {
            ArrayAdapter(requireContext(), R.layout.assistant_color_mode_basic_spinner, viewModelLazy.value.modeNames).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }.let {
                binding?.spinner?.adapter = it
            }
            binding?.spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // A selection event with no item view is ignored.
                    if (view != null) {
                        switchTab(position)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        } else {
            binding?.spinner?.visibility = View.GONE // toolbar spinner not showing
            // Without the spinner only mode 0 is reachable, so it is shown at once.
            switchTab(0)
        }
    }

    override fun observeData() {
        // The app bar badge follows the size of the selection filter list, e.g. three selected
        // items show 3.
        super.observeData()

        (viewModelLazy.value.state as CompareListState).filter.listLiveData.observe(viewLifecycleOwner) { selectedItems ->
            binding?.appBar?.setBadge(selectedItems.size)
        }
    }

    /** A pick in the mode spinner (SpinnerSelectionListener kind 0): shows that mode's tab. */
    fun selectCompareItem(position: Int) = switchTab(position)

    /**
     * Positions 0 and any unknown value show CompareFragment2, 1 shows PhotoViewFragment and 2
     * shows AssistantSettingsFragment; the compare menu item is visible only for 0 and 1.
     */
    private fun switchTab(pos: Int) {
        compareMenuItem?.isVisible = pos == 0 || pos == 1

        if (pos == 0 || pos == 1) {
            // postValue delivers the value to observers later on the main thread, so it is safe
            // from any thread.
            viewModelLazy.value.enabled.postValue(true)
        }

        val framgent: FragmentHolder = when (pos) {
            0 -> CompareFragment2()

            1 -> PhotoViewFragment()
            2 -> AssistantSettingsFragment()
            else -> CompareFragment2()
        }

        // commitAllowingStateLoss lets the swap go ahead even after the fragment's state has been
        // saved.
        childFragmentManager.beginTransaction().replace(R.id.container, framgent).commitAllowingStateLoss()
        // The callback sends the screen back to mode 0.
        showUnsupportedAutoRemove(pos != 0) {
            switchTab(0)
        }

        // The view model is told the mode after the child fragment is replaced.
        viewModelLazy.value.applyMode(pos)
    }

    /**
     * Fills the list only while the state is empty; later calls leave an existing list and
     * selection untouched. Example: six items into an empty state show the notice, store all six,
     * give count = min(3, 6) = 3 and walk indices 0 through 3, adding up to four items that are
     * not yet selected.
     */
    private fun setCompareItems(compareList: List<Any?>?) {

        // Up to four items are preselected below; the notice tells of the ones beyond that.
        if ((compareList?.size ?: 0) > 4) {
            AssistantDialogs.showNotifyDialog(
                DialogType.NOTIFY_COMPARE_INFO,
                AppUtils.context!!.getString(R.string.compare_maximum_selection_message_state_var, 4, 4),
                null
            )
        }

        val state = viewModelLazy.value.state
        if ((state as CompareListState).items.size == 0) {
            state.setItems(compareList ?: emptyList<Any?>(), false)

            // Preselect the first items that aren't selected yet
            val count = Math.min(3, state.items.size)
            val filter = state.filter
            // Copy of the current selection, so earlier selections stay and ListState.isSameItem
            // keeps duplicates out.
            val selectedItems = ArrayList<IDiff>(filter.listLiveData.currentList())

            for (i in 0..count) {
                val item = state.getItem(i) as IDiff?
                if (item != null && selectedItems.none { selectedItem -> ListState.isSameItem(item, selectedItem) }) {
                    selectedItems.add(item)
                }
            }

            // Publishing the list also updates the badge through the observer in observeData.
            filter.listLiveData.setList(selectedItems)
        }
    }

    /**
     * A non-empty list goes through CompareItemChecker: the first part of its triple is loaded
     * when the whole triple validates, otherwise the default error shows. Null or empty input goes
     * straight to setCompareItems, which stores an empty list if the state is empty.
     */
    fun loadItems(items: List<Any?>?) {
        if (!items.isNullOrEmpty()) {
            CompareItemChecker().filterDataList(items).also { result ->
                if (CompareItemChecker().validateResult(result.first, result.second, result.third)) {
                    setCompareItems(result.first)
                } else {
                    showDefaultError()
                }
            }
        } else {
            setCompareItems(items)
        }
    }

    /**
     * A tap logs the same analytics event as the compare menu item and toggles the item's
     * selection in the view model.
     */
    override fun onItemClick(pos: Int, view: View?, item: MediaItem) {
        BixbyLogger.sendEvent("601", "6017")
        viewModelLazy.value.toggleItem(item)
    }

    override fun onItemAction(position: Int, item: MediaItem?, action: RecyclerItemAction?, view: View?) {
        TODO("Not yet implemented")
    }
}

/** The compare screen's binding is a TabCompareBinding; its views, read from the screen's binding. */
private val ViewDataBinding.appBar: AssistantAppBarLayout
    get() = (this as TabCompareBinding).appBar

private val ViewDataBinding.recyclerView: RecyclerView
    get() = (this as TabCompareBinding).recyclerView

private val ViewDataBinding.spinner: Spinner
    get() = (this as TabCompareBinding).spinner
