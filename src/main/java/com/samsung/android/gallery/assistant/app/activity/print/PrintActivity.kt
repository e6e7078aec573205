/*
 * Starts a system print job for a list of items handed over through BroadcastRegistry, then closes
 * itself. onResume takes the items, wraps them in a ViewStubProxy kept on the view model, and
 * passes an ImagePrintAdapter to PrintManager. Any later resume finds the stored command and
 * finishes. The running-print flag is broadcast as true after creation and as false on destroy.
 */
package com.samsung.android.gallery.assistant.app.activity.print

import android.print.PrintAttributes
import android.print.PrintManager
import androidx.activity.viewModels
import app.permission.AppViewModel
import app.permission.PermissionActivity
import app.broadcast.ActionListItem
import app.broadcast.BroadcastRegistry
import command.ViewStubProxy
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityPrintBinding
import app.assistant.action2.FlagEvent
import app.assistant.action2.ItemListEvent
import app.assistant.action2.PrintInitDataEvent
import app.assistant.action2.RunningPrintEvent
import app.util2.Logger
import app.action.ImagePrintAdapter
import printing.PrintViewModel
import java.util.ArrayList

/** The print events, as values (their keys): the running-print flag and the items to print. */
private val RunningPrintEvent = app.assistant.action2.RunningPrintEvent.INSTANCE
private val PrintInitDataEvent = app.assistant.action2.PrintInitDataEvent.INSTANCE

@AndroidEntryPoint
class PrintActivity : PermissionActivity(ActivityPrintBinding::inflate) {

    /**
     * Scoped to the activity by viewModels(), so the stored cmd outlives recreation of the
     * activity.
     */
    private val printViewModel: PrintViewModel by viewModels()

    override fun needsPermissionCheck(): Boolean {
        return false
    }

    override fun onPostCreate() {
        super.onPostCreate()
        BroadcastRegistry.broadcast(RunningPrintEvent, FlagEvent(true))
    }

    override fun getViewModel(): AppViewModel {
        return printViewModel
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        BroadcastRegistry.broadcast(RunningPrintEvent, FlagEvent(false))
    }

    override fun onResume() {
        super.onResume()
        // Any stored command, completed or not, finishes the screen. Because the view model
        // survives, coming back from the print dialog or rotating the device closes the screen
        // instead of starting a second job.
        if (printViewModel.cmd?.isCompleted() == true || printViewModel.cmd != null) {
            finish()
            return
        }
        val items = (BroadcastRegistry.consumeStickyEvent(PrintInitDataEvent) as ItemListEvent?)?.items
        // A missing sticky event, an event with null items or an empty list all finish without
        // printing. An event of another type fails the cast to ItemListEvent.
        if (!items.isNullOrEmpty()) {
            val printCmd = ViewStubProxy(this, items)
            // Stored before print is called, so any resume after this point takes the finish
            // branch above.
            printViewModel.cmd = printCmd
            printCmd.apply {
                Logger.info(this, "PrintCmd", "start#")
                val printManager: PrintManager = getSystemService(PRINT_SERVICE) as PrintManager
                val printAdapter = ImagePrintAdapter(this, this@PrintActivity, items)
                printerAdapter = printAdapter
                // PrintManager.print opens the system print UI for a job named
                // "gallery_assistant_print". The returned PrintJob is kept in job.
                job = printManager.print("gallery_assistant_print", printAdapter, mPrintAttributes as PrintAttributes?)
            }
        } else {
            finish()
        }
    }

    override fun createAct(list: ArrayList<ActionListItem>) {
        super.createAct(list)
    }
}
