/*
 * Hosts the sticker screen: it wires the two bottom buttons, checks whether every selected item is
 * ready before starting the sticker service, and registers the dialog and preview handlers it
 * listens to. confirmStickerAction either posts a warning dialog that carries the chosen action as
 * its data or goes straight to startStickerService. startStickerService broadcasts the action and
 * the filtered selection, then starts the foreground service. Object capture is acquired in
 * onActivityCreatedInit and released in onDestroy by decrementing a shared reference count.
 */
package com.samsung.android.gallery.assistant.app.ui.edit.sticker

import util.ViewUtils
import android.content.Intent
import android.os.Bundle
import app.assistant3.AssistantBaseFragment
import app.broadcast.ActionListItem
import app.broadcast.BroadcastRegistry
import builder.DialogBuilder
import app.assistant.adapter.FragmentLookup
import app.assistant.adapter.ViewModelLookup
import capture.CaptureHandler
import capture.ObjectCaptureManager
import com.samsung.android.gallery.assistant.app.R
import com.samsung.android.gallery.assistant.app.model.DialogType
import com.samsung.android.gallery.assistant.app.model.StickerAction
import app.media.MediaLoader
import app.assistant.databinding.AssistantListBindingBase
import app.dialog4.AssistantDialogs
import app.assistant.action2.AppEvent
import app.assistant.action2.ArrayItemsEvent
import app.assistant.action2.DialogConfirmViewResultEvent
import app.assistant.action2.DialogEvent
import app.assistant.action2.DialogTypeEvent
import app.assistant.action2.DialogV2Event
import app.assistant.action2.StickerActionEvent
import app.assistant.action2.StickerGoToResult
import app.assistant.action2.StickerPreviewData
import app.assistant.action2.StickerServiceAction
import app.assistant.action2.StickerServiceListData
import navigation.stack.ContextProvider
import scope.acquireCapture
import app.assistant.action.ActionListBuilder
import app.media.task.MediaTaskType
import payload.StickerActionData
import app.sticker.StickerBindingInflater
import app.sticker.StickerFragmentCallback
import app.sticker.StickerMenuClickListener
import stickerui.StickerViewModel
import app.sticker.StickerViewModelProvider
import tasks.ReleaseTask
import app.util2.Logger
import java.util.ArrayList
import android.widget.TextView
import androidx.databinding.ViewDataBinding

class StickerFragment : AssistantBaseFragment(StickerBindingInflater.INFLATER), ContextProvider {
    /**
     * The view model comes from a DialogBuilder built on a lazily resolved fragment owner lookup,
     * and getViewModel reads it through value.
     */
    private val viewModelLazy = run {
        val ownerLazy = lazy(FragmentLookup(11, this))
        DialogBuilder(StickerViewModel::class, ViewModelLookup(ownerLazy, 28), StickerViewModelProvider(ownerLazy, 0), ViewModelLookup(ownerLazy, 29))
    }

    override fun getViewModel(): StickerViewModel = viewModelLazy.value

    override fun onActivityCreatedInit(bundle: Bundle?) {
        // Capture is acquired before base initialisation; onDestroy is where
        // ObjectCaptureManager.refCount is decremented and capture is released.
        acquireCapture()
        super.onActivityCreatedInit(bundle)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // With a null binding no click listeners are set; each button gets its own listener
        // variant.
        binding?.let {
            it.primaryButton.setOnClickListener(StickerMenuClickListener(this, 0))
            it.secondaryButton.setOnClickListener(StickerMenuClickListener(this, 1))
        }
    }

    fun confirmStickerAction(action: StickerAction) {
        val stickerList = getViewModel().stickerRepository.selection.liveData.currentList()
        // With nothing selected no dialog is shown and the service is not started.
        if (stickerList.isEmpty()) {
            return
        }
        // The ready count adds completed preview tasks to selected items that already hold a
        // sticker or image result; e.g. 2 completed tasks plus 1 item with a result against 5
        // selected gives 3, which is under 5, so the warning is shown.
        val totalStickerCount = ViewUtils.getTaskHandler(MediaTaskType.STICKER_PREVIEW).completedCount + stickerList.count { it.stickerResult != null || it.imageResult != null }
        if (totalStickerCount < stickerList.size) {
            // The preview handler is flagged that confirmation was requested before the dialog is
            // posted.
            ViewUtils.getTaskHandler(MediaTaskType.STICKER_PREVIEW).confirmRequested = true
            // The ready count picks the plural form and is also the format argument;
            // Logger.context must be non-null here or this throws.
            val title = Logger.context!!.resources.getQuantityString(R.plurals.dialog_sticker_warning_title, totalStickerCount, totalStickerCount)
            AssistantDialogs.createDialog(DialogType.CONFIRM_CLIPPER_PREVIEW, title, null, R.string.button_try, null, null).apply {
                // The action is attached to the dialog so it is still available when the dialog's
                // result comes back.
                data = StickerActionData(action)
                DialogConfirmViewResultEvent(build()).also {
                    BroadcastRegistry.postDialogEvent(DialogV2Event.SHOW, it)
                }
            }
        } else {
            // When the ready count reaches the selection size, the service starts without a
            // dialog.
            startStickerService(action)
        }
    }

    /** Runs the action the user confirmed in the preview warning dialog: the sticker service starts. */
    fun runStickerAction(action: StickerAction) {
        startStickerService(action)
    }

    fun startStickerService(action: StickerAction) {
        // Both events are posted before the service is started.
        BroadcastRegistry.also {
            it.post(StickerServiceAction.KEY, StickerActionEvent(action))
            // Items without a result are kept only while a preview task exists for their path
            it.post(StickerServiceListData.KEY, ArrayItemsEvent(getViewModel().stickerRepository.selectedItems().filter { item ->
                if (item.stickerResult == null && item.imageResult == null) {
                    // Matching is by media path, against a snapshot of the current preview tasks.
                    ViewUtils.getTaskHandler(MediaTaskType.STICKER_PREVIEW).tasks.values.toList()
                        .firstOrNull { task -> task.item.path == item.mediaItem.path } != null
                } else {
                    true
                }
            }))
        }
        // An explicit intent naming the service class; under Android rules a service started this
        // way must call startForeground soon after it starts.
        val startIntent = Intent("com.samsung.android.gallery.assistant.app.service.START_SERVICE")
        startIntent.setClassName("com.samsung.android.gallery.assistant.app",
                "com.samsung.android.gallery.assistant.app.service.StickerService")
        // requireContext throws if the fragment is not attached.
        requireContext().startForegroundService(startIntent)
    }

    override fun onDestroy() {
        super.onDestroy()
        val refCount = ObjectCaptureManager.refCount
        // Each destroy decrements the count once; at zero or below the shared capture object is
        // set to null.
        if (refCount.decrementAndGet() <= 0) {
            Logger.debug(ObjectCaptureManager, "release object capture")
            ObjectCaptureManager.capture = null
        }
        // With no references left, a release task is posted to the capture handler.
        if (refCount.get() <= 0) {
            CaptureHandler.handler.post(ReleaseTask(2))
        }
        // Any pending go-to-result event is removed when the screen is destroyed.
        BroadcastRegistry.pendingEvents.remove("STICKER_GO_TO_RESULT") is AppEvent
    }

    override fun onResume() {
        super.onResume()
        // Every resume clears the go-to-result broadcast so a stale one does not stay registered.
        BroadcastRegistry.clear(StickerGoToResult.KEY)
    }

    override fun createController(): MediaLoader {
        return ActionListBuilder(this, 5)
    }

    /**
     * Adds this screen's handlers after the base ones: the general dialog key, preview data, the
     * preview-warning dialog, and two result codes each for the sticker and image result dialogs,
     * each routed to its own callback variant.
     */
    override fun addDialogItems(list: ArrayList<Any>) {
        super.addDialogItems(list)
        list.add(ActionListItem(DialogEvent.KEY, StickerFragmentCallback(this, 0)).apply { isResourceOnly = true })
        list.add(ActionListItem(StickerPreviewData.KEY, StickerFragmentCallback(this, 1)).apply { isResourceOnly = true })
        list.add(ActionListItem(DialogTypeEvent(DialogType.CONFIRM_CLIPPER_PREVIEW, 0), StickerFragmentCallback(this, 2)).apply { isResourceOnly = true })
        list.add(ActionListItem(DialogTypeEvent(DialogType.CONFIRM_CLIPPER_RESULT_STICKER, 2), StickerFragmentCallback(this, 3)).apply { isResourceOnly = true })
        list.add(ActionListItem(DialogTypeEvent(DialogType.CONFIRM_CLIPPER_RESULT_STICKER, 0), StickerFragmentCallback(this, 4)).apply { isResourceOnly = true })
        list.add(ActionListItem(DialogTypeEvent(DialogType.CONFIRM_CLIPPER_RESULT_IMAGE, 2), StickerFragmentCallback(this, 5)).apply { isResourceOnly = true })
        list.add(ActionListItem(DialogTypeEvent(DialogType.CONFIRM_CLIPPER_RESULT_IMAGE, 0), StickerFragmentCallback(this, 6)).apply { isResourceOnly = true })
    }
}

/** The clipper screen's buttons, on its binding (an AssistantListBindingBase). */
private val ViewDataBinding.primaryButton: TextView
    get() = (this as AssistantListBindingBase).primaryButton

private val ViewDataBinding.secondaryButton: TextView
    get() = (this as AssistantListBindingBase).secondaryButton
