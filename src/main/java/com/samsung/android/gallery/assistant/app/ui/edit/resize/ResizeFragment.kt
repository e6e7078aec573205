/*
 * A resize screen built on AssistantBaseFragment and backed by a SizeEstimateViewModel. Its
 * lifecycle overrides only pass through to the base class. The base dialog list is extended with a
 * dismiss action.
 */
package com.samsung.android.gallery.assistant.app.ui.edit.resize

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.assistant.action2.DISMISS
import app.assistant3.AssistantBaseFragment
import app.broadcast.ActionListItem
import app.estimate.ResizeBindingInflater
import app.estimate.SizeEstimateViewModel
import app.media.MediaLoader
import navigation.stack.ContextProvider
import navigation.stack.StackViewModel

class ResizeFragment : AssistantBaseFragment(ResizeBindingInflater.INFLATER), ContextProvider {
    private val viewModel by viewModels<SizeEstimateViewModel>()

    /**
     * Returns a fixed resource id, not an R reference; RotateFragment and SavePdfFragment return
     * the same value.
     */
    override fun getLayoutId(): Int = 2131099657

    override fun onActivityCreatedInit(savedInstanceState: Bundle?) {
        super.onActivityCreatedInit(savedInstanceState)
    }

    override fun onViewCreatedInit(savedInstanceState: Bundle?) {
        super.onViewCreatedInit(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The base class adds its items first, then the dismiss item is appended at the end of the
     * list.
     */
    override fun addDialogItems(items: ArrayList<Any> ) {
        super.addDialogItems(items)
        // The fragment is dismissed before DISMISS_DIALOG_FRAGMENT is sent, so listeners get the
        // event once the dialog has been closed.
        items.add(ActionListItem(DISMISS) {
            dismiss()
            notifyEvent(DISMISS_DIALOG_FRAGMENT)
        }.also { it.enabled = true })
    }

    override fun createMediaLoader(): MediaLoader = getMediaLoader(this)

    override fun getViewModel(): StackViewModel? = viewModel
}
