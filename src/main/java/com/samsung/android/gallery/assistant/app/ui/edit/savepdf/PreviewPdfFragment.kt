/*
 * A list screen that shows SavePdfViewModel's items in a RecyclerView under an app bar. When the
 * view is created, the bar titles are set and an AssistantItemAdapter is built once from the view
 * model's items, with this fragment bound as the item callback. When the view is destroyed, the
 * adapter is detached and released, so the next view builds a new one.
 */
package com.samsung.android.gallery.assistant.app.ui.edit.savepdf

import android.os.Bundle
import android.view.View
import app.adapter.RecyclerItemCallback
import app.adapter2.BaseListAdapter
import app.assistant.adapter.AssistantItemAdapter
import app.assistant.databinding.AppBarListBinding
import app.assistant.pdf.PreviewPdfBindingInflater
import app.assistant.pdf.SavePdfViewModel
import app.util2.Logger
import com.samsung.android.gallery.assistant.app.R
import com.samsung.android.gallery.assistant.app.model.RecyclerItemAction
import media.MediaItem
import navigation.stack.FragmentHolder
import navigation.stack.StackViewModel

/** The screen's binding inflater (the shared function reference). */
private val PreviewPdfBindingInflater = app.assistant.pdf.PreviewPdfBindingInflater.INSTANCE

class PreviewPdfFragment : FragmentHolder(PreviewPdfBindingInflater), RecyclerItemCallback {
    /**
     * Lives only between onViewCreated and onDestroyView; it is null outside that span.
     */
    private var adapter: AssistantItemAdapter? = null
    private val viewModel by lazyFastFragmentViewModel<SavePdfViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the view model through getViewModel during onCreate and discards the result; the
        // cast throws if it is not a SavePdfViewModel.
        getViewModel() as SavePdfViewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (binding as AppBarListBinding?)?.recyclerView?.adapter = null
        adapter?.release()
        adapter = null
    }

    override fun onItemClick(position: Int, view: View?, item: Any) {
        item as MediaItem
    }

    override fun onItemAction(position: Int, item: Any?, action: RecyclerItemAction?, view: View?) {
        null!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both expanded titles are cleared, and only the collapsed title shows the
        // notification_title string.
        setActionBar((binding as AppBarListBinding?)?.appBar)
        (binding as AppBarListBinding?)?.apply {
            appBar?.setExpandTitle("")
            appBar?.setExpandSubTitle("")
            appBar?.setCollapseTitle(requireContext().getString(R.string.notification_title))
            appBar?.updateScrollState(true)
        }
        // Built only when none exists, so repeated onViewCreated calls in the same view lifetime
        // reuse the adapter and its source.
        if (adapter == null) {
            adapter = AssistantItemAdapter(1).apply {
                setSource((getViewModel() as SavePdfViewModel).items)
                BaseListAdapter.attachBinder(this, this@PreviewPdfFragment)
            }
        }
        // Logs the view model's items at info level.
        Logger.i(this, "jdoe.pd: ", "data: ${viewModel.items}")
        (binding as AppBarListBinding?)?.recyclerView?.adapter = adapter
    }

    override fun getViewModel(): StackViewModel? = viewModel
}
