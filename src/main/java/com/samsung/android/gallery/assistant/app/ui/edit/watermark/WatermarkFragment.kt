package com.samsung.android.gallery.assistant.app.ui.edit.watermark

import action.ActionMap
import adapter.ObserverAdapter
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import androidx.fragment.app.viewModels
import app.assistant3.AssistantBaseFragment
import app.assistant3.BindingAssistantFragment
import app.assistant.databinding.AssistantEditBinding
import app.broadcast.ActionListItem
import app.broadcast.BroadcastRegistry
import com.samsung.android.gallery.assistant.app.model.DialogType
import app.assistant.action2.DialogTypeEvent
import app.assistant.action2.DialogV2Event
import app.assistant.action2.ItemChangeEvent
import app.assistant.action2.ItemListEvent
import event.ItemListKey
import app.assistant.action2.WatermarkOption
import app.ui.assistant.ClickHandler
import navigation.stack.ContextProvider
import app.assistant.action.ActionListBuilder
import util.ViewUtils
import app.watermark.edit.WatermarkActionFunction
import app.watermark.edit.WatermarkBindingInflater
import app.watermark.edit.WatermarkCallback
import app.watermark.edit.WatermarkListViewModel
import app.watermark.edit.WatermarkSettingsViewModel
import app.watermark.edit.WatermarkUiUpdater
import java.util.ArrayList

class WatermarkFragment : BindingAssistantFragment<AssistantEditBinding>(WatermarkBindingInflater.INSTANCE), ContextProvider {
    /**
     * Scoped to this fragment, so the settings survive configuration changes.
     */
    // The watermark dialogs (WatermarkInfoDialog, WatermarkStyleDialog) are destinations beside
    // this screen in the navigation host and edit the same view model: it is the host's.
    @get:JvmName("getSettingsViewModel")
    val viewModel: WatermarkSettingsViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /** The screen's view model for Java callers (FragmentHolder.getViewModel). */
    override fun getViewModel(): WatermarkSettingsViewModel = viewModel

    override fun getTitleResId(): Int {
        return 2131099657
    }

    override fun setupListeners(bundle: Bundle?) {
        super.setupListeners(bundle)
        binding?.secondButton?.let { secondButton ->
            ViewUtils.setClickAction(secondButton, WatermarkActionFunction(this, 2))
        }
        binding?.firstButton?.let { firstButton ->
            ViewUtils.setClickAction(firstButton, WatermarkActionFunction(this, 3))
        }
        // This throws if the view binding has been released. The info and repeat rows are required
        // here, while the buttons above are optional.
        val watermarkInfo = binding!!.watermarkInfo
        ViewUtils.setClickAction(watermarkInfo, WatermarkActionFunction(this, 0))
        val switchBtn = binding!!.watermarkRepeat.switchBtn
        // The switch gets its own listener, separate from the click action on the whole repeat row
        // below.
        switchBtn?.setOnClickListener(ClickHandler(8, this))
        val watermarkRepeat = binding!!.watermarkRepeat
        ViewUtils.setClickAction(watermarkRepeat, WatermarkActionFunction(this, 1))
    }

    override fun observeData() {
        super.observeData()
        // Observers are tied to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.settingsProperties.observe(viewLifecycleOwner, ObserverAdapter(WatermarkUiUpdater(this, 0), 13))
        viewModel.settingsInfo.observe(viewLifecycleOwner, ObserverAdapter(WatermarkUiUpdater(this, 1), 13))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(2131689478, menu)
    }

    /** The menu's items (reset) go to the screen's menu handler, which asks to confirm the reset. */
    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean =
        app.permission.ServiceDispatcher(0).onMenuItemClick(item)

    override fun addDialogItems(list: ArrayList<Any>) {
        super.addDialogItems(list)
        list.add(ActionListItem(DialogV2Event, WatermarkCallback(this, 0)).apply { enabled = true })
        list.add(ActionListItem(DialogTypeEvent(DialogType.CONFIRM_WATERMARK_RESET_SETTING, 2), WatermarkCallback(this, 1)).apply { enabled = true })
    }

    override fun createPresenter(): ActionMap {
        return ActionListBuilder(this, 6)
    }

    fun startWatermarkService(isKeepOrigin: Boolean) {
        // This throws a ClassCastException if listModel is any other list model.
        val itemList = (viewModel.listModel as WatermarkListViewModel).getItemList()
        // The item list and the watermark options are both broadcast before the service is
        // started.
        BroadcastRegistry.broadcast(ItemListKey, ItemListEvent(itemList))
        // Both settings values must already be set when this runs, since a null value throws here.
        BroadcastRegistry.broadcast(WatermarkOption, ItemChangeEvent(viewModel.settingsInfo.value!!, viewModel.settingsProperties.value!!))
        val intent = Intent("com.samsung.android.gallery.assistant.app.service.START_SERVICE")
        intent.setClassName("com.samsung.android.gallery.assistant.app", "com.samsung.android.gallery.assistant.app.service.WatermarkService")
        intent.putExtra("isKeepOrigin", isKeepOrigin)
        // A service started this way must call startForeground promptly, or the system stops it.
        requireContext().startForegroundService(intent)
    }

    /**
     * Whether the screen is already going away (FragmentHolder.r()): the end of a watermark run
     * (its dialog dismissed) then closes nothing more.
     */
    fun isShowing(): Boolean = r()

    /** Closes the screen once its watermark run is over (the dialog of the run dismissed). */
    fun showWatermarkDialog() = finishFragment()

    companion object {
        /** startWatermarkService of the given screen (the save buttons' actions). */
        @JvmStatic
        fun startWatermarkService(fragment: WatermarkFragment, isKeepOrigin: Boolean) {
            fragment.startWatermarkService(isKeepOrigin)
        }
    }
}
