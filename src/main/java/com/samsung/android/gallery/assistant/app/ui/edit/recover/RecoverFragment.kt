/*
 * A recover screen that fills in the hooks of AssistantBaseFragment with its own pieces: the
 * recover binding inflater, a RecoverViewModel, and a media loader built from this fragment, and
 * the base class reads these through the overrides.
 */
package com.samsung.android.gallery.assistant.app.ui.edit.recover

import androidx.fragment.app.viewModels
import app.assistant3.AssistantBaseFragment
import app.media.MediaLoader
import app.recover.RecoverBindingInflater
import app.recover.RecoverViewModel
import com.samsung.android.gallery.assistant.app.ui.edit.compare.CompareFragment
import navigation.stack.ContextProvider
import navigation.stack.StackViewModel

/** The screen's binding inflater (the shared function reference). */
private val RecoverBindingInflater = app.recover.RecoverBindingInflater.RECOVER_INFLATER

class RecoverFragment : AssistantBaseFragment(RecoverBindingInflater), ContextProvider {
    /**
     * Scoped to this fragment by viewModels, so the instance is created on first access and is
     * kept across configuration changes.
     */
    private val viewModel by viewModels<RecoverViewModel>()
    override fun createMediaLoader(): MediaLoader = getMediaLoader(this)
    override fun getViewModel(): StackViewModel? = viewModel
    /**
     * Compare mode comes from a runtime type check against CompareFragment, not from a stored
     * flag.
     */
    override fun isCompareMode(): Boolean = (this is CompareFragment)
}
