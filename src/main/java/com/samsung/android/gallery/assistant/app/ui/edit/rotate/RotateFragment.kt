/*
 * A rotate screen on AssistantBaseFragment backed by a RotateViewModel. It extends the base dialog
 * list with a dismiss action and a tilt-progress dialog entry.
 */
package com.samsung.android.gallery.assistant.app.ui.edit.rotate

import androidx.fragment.app.viewModels
import app.assistant.action2.DISMISS
import app.assistant.action2.DialogTypeEvent
import app.assistant3.AssistantBaseFragment
import app.broadcast.ActionListItem
import app.media.MediaLoader
import app.tilt.RotateBindingInflater
import app.tilt.RotateViewModel
import com.samsung.android.gallery.assistant.app.model.DialogType
import navigation.stack.ContextProvider
import navigation.stack.StackViewModel

class RotateFragment : AssistantBaseFragment(RotateBindingInflater), ContextProvider {
    private val viewModel by viewModels<RotateViewModel>()

    override fun addDialogItems(items: ArrayList<Any>) {
        super.addDialogItems(items)
        // The fragment is dismissed first, then DISMISS_DIALOG_FRAGMENT is sent to listeners.
        items.add(ActionListItem(DISMISS) {
            dismiss()
            notifyEvent(DISMISS_DIALOG_FRAGMENT)
        }.also { it.enabled = true })

        // Comes after the dismiss item. It carries a DialogTypeEvent of type PROGRESS_TILT with
        // argument 0, and its click action does nothing.
        items.add(ActionListItem(DialogTypeEvent(DialogType.PROGRESS_TILT, 0)) {}.also { it.enabled = true})
    }

    override fun createMediaLoader(): MediaLoader = getMediaLoader(this)
    override fun getLayoutId(): Int = 2131099657
    override fun getViewModel(): StackViewModel? = viewModel
}
