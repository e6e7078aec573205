/*
 * A result screen on AssistantBaseFragment that supplies a ResultViewModel and a media loader
 * built from itself. Its lifecycle overrides only pass through to the base class.
 */
package com.samsung.android.gallery.assistant.app.ui.edit.result

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.assistant3.AssistantBaseFragment
import app.media.MediaLoader
import app.result.ResultBindingInflater
import app.result.ResultViewModel
import navigation.stack.ContextProvider
import navigation.stack.StackViewModel

class ResultEditFragment : AssistantBaseFragment(ResultBindingInflater), ContextProvider {
    private val viewModel by viewModels<ResultViewModel>()

    override fun onActivityCreatedInit(savedInstanceState: Bundle?) {
        super.onActivityCreatedInit(savedInstanceState)
    }

    override fun onViewCreatedInit(savedInstanceState: Bundle?) {
        super.onViewCreatedInit(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createMediaLoader(): MediaLoader = getMediaLoader(this)
    /**
     * Neither adds items nor calls the base implementation, so the list keeps whatever the caller
     * put in it.
     */
    override fun addDialogItems(items: ArrayList<Any>) {
    }

    override fun getViewModel(): StackViewModel? = viewModel
}
