/*
 * Hilt-injected home screen that hosts a navigation stack. It builds on FragmentHolder with
 * MainFragmentInflater.INSTANCE, hands its MainViewModel to the stack as stackViewModel, and
 * supplies an ActionListBuilder bound to itself as the media loader.
 */
package com.samsung.android.gallery.assistant.app.ui.main

import app.assistant.action.ActionListBuilder
import android.view.Menu
import android.view.MenuInflater
import androidx.fragment.app.viewModels
import navigation.stack.FragmentHolder
import navigation.stack.StackViewModel
import base.StickerServiceCallback
import com.samsung.android.gallery.assistant.app.R
import dagger.hilt.android.AndroidEntryPoint
import feature.Feature
import app.action2.MainFragmentInflater

@AndroidEntryPoint
class MainFragment : FragmentHolder(MainFragmentInflater.INSTANCE), StickerServiceCallback {

    private val viewModel: MainViewModel by viewModels()

    override val stackViewModel: StackViewModel
        get() = viewModel

    override fun getLayoutId() = 2131099666

    override fun createMediaLoader() = ActionListBuilder(this)

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_main, menu)
        // The help item is shown only while SUPPORT_CONTACT_US is enabled; the ?. skips it if the
        // inflated menu has no such item.
        menu.findItem(R.id.main_menu_help)?.apply {
            isVisible = Feature.SUPPORT_CONTACT_US.isEnabled
        }
    }
}
