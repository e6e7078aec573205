/*
 * A result-edit screen built on PermissionActivity. It reads an action name and a list of file
 * paths from the intent extras and has ResultEditViewModel load item info for them. It also wires
 * the back-pressed event to the base class's back handling. A sticky entry is removed before
 * creation, and missing or empty extras close the screen before the layout is set up.
 */
package com.samsung.android.gallery.assistant.app.activity.result

import android.content.Intent
import androidx.activity.viewModels
import app.permission.AppViewModel
import app.permission.PermissionActivity
import app.broadcast.ActionListItem
import app.broadcast.BroadcastRegistry
import com.samsung.android.gallery.assistant.app.model.ActionItem
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityResultEditBinding
import app.assistant.action2.AppEvent
import event.BackPressedEvent
import app.util2.Logger
import java.util.ArrayList

@AndroidEntryPoint
class ResultEditActivity : PermissionActivity(ActivityResultEditBinding::inflate) {
    private val resultEditViewModel: ResultEditViewModel by viewModels()

    public override fun onPreCreate() {
        val actionItem = ActionItem.RESULT
        // Drops the sticky entry stored under "RESULT_EDIT_LIST_ITEM " followed by
        // ActionItem.RESULT's name, before the screen is created.
        val removed = BroadcastRegistry.stickyEvents.remove("RESULT_EDIT_LIST_ITEM " + actionItem.name) is AppEvent
    }

    override fun initLayout() {
        val actionName = intent.extras?.getString("action_name")
        val pathList = intent.extras?.getStringArray("path_list")
        // Both extras must be present and path_list non-empty; otherwise the base layout is never
        // set up. An action_name that is not an ActionItem constant makes valueOf throw. For
        // example, "RESULT" with one path becomes setOriginList(RESULT, [path]).
        if (!(actionName == null || pathList == null || pathList.isEmpty())) {
            super.initLayout()
            resultEditViewModel.setOriginList(
                ActionItem.valueOf(
                    actionName
                ), pathList.toList()
            )
        } else {
            Logger.warn(this, "extra is null")
            finish()
        }
    }

    override fun getViewModel(): AppViewModel {
        return resultEditViewModel
    }

    override fun isNotMainActivity(): Boolean {
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun createAct(list: ArrayList<ActionListItem>) {
        super.createAct(list)
        // The BackPressedEvent item calls the base class's onBackPressed directly, skipping this
        // class's override. applyInset is set on it before it joins the list.
        val listItem = ActionListItem(
            BackPressedEvent,
            {
                super@ResultEditActivity.onBackPressed()
            })
        listItem.applyInset = true
        list.add(listItem)
    }

    companion object {
        /** Flags of the intent that opens this screen from the completion notification. */
        const val DEFAULT_FLAG = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        /** The base back handling of the screen (what its back-pressed event runs; SwitchCallback kind 5). */
        @JvmStatic
        fun backPressDelegate(activity: ResultEditActivity) {
            activity.onBackPressed()
        }
    }
}
