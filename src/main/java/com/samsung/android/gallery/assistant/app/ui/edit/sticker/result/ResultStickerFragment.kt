/*
 * Shows a list of stickers in a panel, seeding it from URIs passed in the fragment arguments or,
 * when there are none, querying all stickers on the IO dispatcher. onCreate fills the view model's
 * sticker list, onActivityCreatedInit sets up the app bar and attaches the adapter to that same
 * list, and onStart subscribes to sticker and loading changes. A flag event is posted true in
 * onStart and false in onDestroy, and onDestroy also dismisses the loading progress dialog. Back
 * navigation is reported disabled.
 */
package com.samsung.android.gallery.assistant.app.ui.edit.sticker.result

import app.compare.ActionRunnable
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.broadcast.ActionListItem
import app.broadcast.BroadcastRegistry
import builder.DialogBuilder
import callbacks.AssistantAppBarObserver
import callbacks.FragmentActionCallback
import app.assistant.adapter.FragmentLookup
import callbacks.ObserverAdapter
import com.samsung.android.gallery.assistant.app.model.DialogType
import com.samsung.android.gallery.assistant.common.model.StickerResItem
import app.assistant.databinding.ListPanelBindingBase
import delegate.IncludedLayouts
import app.assistant.action2.DialogEvent2
import app.assistant.action2.DialogTypeEvent
import app.assistant.action2.DialogTypeRequest
import app.assistant.action2.DialogV2Event
import app.assistant.action2.FlagEvent
import navigation.stack.FragmentHolder
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ixberix.IndexedProviderLambda
import app.ixberix.ViewModelOwnerProvider
import app.sticker.result.LoadStickersCoroutine
import app.sticker.result.ResultStickerFragmentArgs
import resultui.ResultStickerViewModel
import app.sticker.result.StickerBindingFunction
import app.sticker.result.StickerResultAdapter
import app.sticker.StickerViewModelProvider
import app.util2.Logger
import androidx.databinding.ViewDataBinding
import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout
import com.samsung.android.gallery.assistant.app.custom.recyclerview.AssistantRecyclerView

class ResultStickerFragment : FragmentHolder(StickerBindingFunction.INFLATE_FUNCTION) {
    private val viewModelLazy = run {
        // LazyThreadSafetyMode.NONE does no synchronisation, so the owner must only be resolved
        // from one thread.
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, IndexedProviderLambda(FragmentLookup(13, this), 6))
        DialogBuilder(ResultStickerViewModel::class, StickerViewModelProvider(ownerLazy, 1), ViewModelOwnerProvider(this, ownerLazy, 5), StickerViewModelProvider(ownerLazy, 2))
    }
    override fun getViewModel(): ResultStickerViewModel = viewModelLazy.value
    /**
     * These are the fragment arguments; onCreate reads stickerUris from them.
     */
    private val cacheViewModelLazy = IncludedLayouts(ResultStickerFragmentArgs::class, FragmentLookup(12, this))
    /**
     * Assigned in onActivityCreatedInit before it is set on the recycler view.
     */
    private var adapter: StickerResultAdapter by IncludedLayouts(this, null)

    override fun onActivityCreatedInit(bundle: Bundle?) {
        super.onActivityCreatedInit(bundle)
        // The root fits system windows, and the app bar starts expanded with an empty collapsed
        // title and scrolling off.
        binding?.root?.fitsSystemWindows = true
        binding?.appBarLayout?.let {
            setAppBarLayout(it)
            it.setExpanded(true)
            it.setCollapseTitle("")
            it.setScrollFlag(false)
        }
        adapter = StickerResultAdapter().also {
            // The adapter is bound to the same stickers list that onCreate fills, so items set
            // there appear once the view exists.
            it.attach(getViewModel().stickers)
        }
        binding?.recyclerView?.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        // Observers are added on every start; loading observers are removed first so repeated
        // starts do not stack them on the view lifecycle owner.
        getViewModel().stickers.addObserver(ActionRunnable(4, this), true)
        getViewModel().loading.removeObservers(viewLifecycleOwner)
        getViewModel().loading.observe(viewLifecycleOwner, ObserverAdapter(AssistantAppBarObserver(17, this), 12))
        // Set true here and back to false in onDestroy.
        BroadcastRegistry.post(DialogEvent2.KEY, FlagEvent(true))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val viewModel = getViewModel()
        // A non-null, non-empty URI list is used as a cache: each URI becomes a StickerResItem
        // with empty strings, and no query runs. E.g. 3 URIs give 3 items and return early; a null
        // or empty list falls through to the full query.
        val stickerUris = (cacheViewModelLazy.value as ResultStickerFragmentArgs).stickerUris
        Logger.info(viewModel, "initializeData: use cache = " + stickerUris?.size)
        if (stickerUris != null) {
            val list = ArrayList<StickerResItem>()
            for (uri in stickerUris) {
                val item = StickerResItem("", "", "")
                item.uri = uri
                list.add(item)
            }
            if (list.isNotEmpty()) {
                viewModel.stickers.setItems(list, false)
                return
            }
        }
        Logger.info(viewModel, "initializeData: query all sticker#")
        // Loading is set before launch; the query runs on Dispatchers.IO in viewModelScope, which
        // is cancelled when the view model is cleared.
        viewModel.loading.value = true
        viewModel.viewModelScope.launch(Dispatchers.IO, block = LoadStickersCoroutine(viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    override fun onDestroy() {
        super.onDestroy()
        val type = DialogType.CIRCLE_PROGRESS_RESULT_STICKER_LOADING
        // Dismisses the loading dialog if it is still shown, and then resets the flag set in
        // onStart.
        BroadcastRegistry.postDialogEvent(DialogV2Event.DISMISS, DialogTypeRequest(type))
        BroadcastRegistry.post(DialogEvent2.KEY, FlagEvent(false))
    }

    override fun addDialogItems(list: ArrayList<ActionListItem>) {
        // With no super call, only the loading-dialog handler is registered for this screen.
        list.add(ActionListItem(DialogTypeEvent(DialogType.CIRCLE_PROGRESS_RESULT_STICKER_LOADING, 3), FragmentActionCallback(this, 6)))
    }

    override fun isBackNavigationEnabled(): Boolean = false
}

/** The result screen's views, on its binding (a ListPanelBindingBase). */
private val ViewDataBinding.appBarLayout: AssistantAppBarLayout
    get() = (this as ListPanelBindingBase).appBarLayout

private val ViewDataBinding.recyclerView: AssistantRecyclerView
    get() = (this as ListPanelBindingBase).recyclerView
