/*
 * A save-PDF screen on AssistantBaseFragment that shares SavePdfViewModel with PreviewPdfFragment.
 * It supplies a media loader and a fixed layout id, and adds a close menu. The other overrides
 * only pass through to the base class.
 */
package com.samsung.android.gallery.assistant.app.ui.edit.savepdf

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import app.assistant.pdf.SavePdfBindingInflater
import app.assistant.pdf.SavePdfViewModel
import app.assistant3.AssistantBaseFragment
import app.media.MediaLoader
import com.samsung.android.gallery.assistant.app.R
import navigation.stack.ContextProvider
import navigation.stack.StackViewModel

/** The screen's binding inflater (the shared function reference). */
private val SavePdfBindingInflater = app.assistant.pdf.SavePdfBindingInflater.INSTANCE

class SavePdfFragment : AssistantBaseFragment(SavePdfBindingInflater), ContextProvider {
    private val viewModel by lazyFastFragmentViewModel<SavePdfViewModel>()

    override fun getViewModel(): StackViewModel? = viewModel
    override fun createMediaLoader(): MediaLoader = getMediaLoader(this)
    /**
     * Returns the same fixed resource id as ResizeFragment and RotateFragment.
     */
    override fun getLayoutId() = 2131099657

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates menu_close into the given menu without calling the base method.
        inflater.inflate(R.menu.menu_close, menu)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
    override fun addDialogItems(items: ArrayList<Any>) {
        super.addDialogItems(items)
    }

}
