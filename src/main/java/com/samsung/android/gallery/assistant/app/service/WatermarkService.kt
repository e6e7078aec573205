/*
 * Adds a watermark to a list of images, using the process-wide RotateState as a shared helper.
 * prepareForeground reads the keep-original flag from the intent and the image list from a sticky
 * event, sets the total and sets up the helper. startInternal reads the watermark options, or
 * builds defaults, and launches an ItemSorter job on a dispatcher. The percent is the per-item
 * progress of the loading list, summed and divided by the total. An interrupt cancels the job of
 * the helper's scope. The end of the run posts a false flag, and completion broadcasts counts and
 * paths under DIALOG_CONFIRM_VIEW_RESULT.
 */
package com.samsung.android.gallery.assistant.app.service

import android.content.Intent
import android.os.IBinder
import app.broadcast.BroadcastRegistry
import com.samsung.android.gallery.assistant.app.model.ActionItem
import com.samsung.android.gallery.assistant.app.model.DialogType
import app.assistant2.ItemSorter
import app.assistant2.RotateState
import app.dialog4.AssistantDialogs
import drag.DragCallback
import app.assistant.action2.AppEvent
import app.assistant.action2.DialogConfirmViewResultEvent
import app.assistant.action2.FlagEvent
import app.assistant.action2.ItemChangeEvent
import app.assistant.action2.ItemListEvent
import app.assistant.action2.ResizeRequest
import app.assistant.action2.SkipContentObserverChangeEvent
import app.util2.Logger
import app.assistant.process.LoadingProcess
import service.ResultService
import app.assistant.support.MainDispatch
import app.media.task.MediaTaskType
import util.ViewUtils
import watermark.model.Alignment
import watermark.model.Gravity
import watermark.model.LineSpacing
import watermark.model.RotationDirection
import watermark.model.WatermarkInfo
import watermark.model.WatermarkProperties
import watermark.model.WordSpacing

/** The event keys this service posts (the Java singletons of those event classes). */
private val SkipContentObserverChangeEvent = app.assistant.action2.SkipContentObserverChangeEvent.INSTANCE
private val DialogConfirmViewResultEvent = app.assistant.action2.DialogConfirmViewResultEvent.INSTANCE

class WatermarkService : ResultService("WatermarkService", "com.samsung.android.gallery.assistant.app.service.WatermarkService") {
    /**
     * Comes from the "isKeepOrigin" intent extra; false when the extra is absent.
     */
    private var keepOrigin: Boolean = false
    private lateinit var images: List<Any>
    private val dialogType: DialogType = DialogType.WATERMARK
    private val actionItem: ActionItem = ActionItem.WATERMARK
    private val watermarkHelper: RotateState

    init {
        // The helper is shared; create it on first use.
        if (RotateState.instance == null) {
            val newHelper = RotateState(MediaTaskType.WATERMARK, 1)
            newHelper.sourceItems = ArrayList()
            newHelper.outputItems = ArrayList<Any>()
            RotateState.instance = newHelper
        }
        // Not null here, because the branch above assigns the instance when it is missing; every
        // service instance shares it.
        watermarkHelper = RotateState.instance!!
    }

    override fun getActionItem(): ActionItem {
        return actionItem
    }

    override fun getDialogType(): DialogType {
        return dialogType
    }

    override fun getPercent(): Int {
        var sum = 0f
        // Items missing from the loading list add nothing. With 4 images at 100, 100, 50 and 0,
        // the sum is 250, and 250 / 4 = 62.5 truncates to 62.
        for (hashSet in loadingList.loadingItems.entries) {
            sum += hashSet.value.progress.toFloat()
        }
        val progress = this.progress
        return if (progress.totalCount <= 0) 0 else (sum / progress.totalCount).toInt()
    }

    override fun onEndInternal() {
        // Posts a false flag under the skip-content-observer key whether or not the run was
        // interrupted.
        BroadcastRegistry.postEvent(
            SkipContentObserverChangeEvent,
            FlagEvent(false)
        )
        Logger.info(this, tag, "onEndInternal")
    }

    override fun interruptInternal() {
        // Cancels the job of the helper's coroutine scope before the base class runs its own
        // interrupt handling.
        ViewUtils.getJob(watermarkHelper.scope).cancel()
        super.interruptInternal()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun prepareForeground(intent: Intent): Boolean {
        keepOrigin = intent.getBooleanExtra("isKeepOrigin", false)

        val urisData = BroadcastRegistry.stickyEvents["WATERMARK_SERVICE_DATA"] as? AppEvent as ItemListEvent?
        images = (urisData?.items ?: emptyList<Any>()) as List<Any>
        // Unlike the PDF service, the total has no extra step beyond the image count.
        progress.totalCount = images.size
        // Set up before the base class runs, so the helper already has the loading list and the
        // flag.
        watermarkHelper.setup(keepOrigin, loadingList, this)
        return super.prepareForeground(intent)
    }

    override fun startInternal() {
        super.startInternal()

        val info = BroadcastRegistry.stickyEvents["WATERMARK_OPTION"]
        // Without an options event, a default text watermark is used: left-aligned, at the bottom,
        // rotated right, with centered word and line spacing.
        var itemWatermarkEvent: ItemChangeEvent? = info as? AppEvent as ItemChangeEvent?
        if (itemWatermarkEvent == null) {
            val defaultTextInfo: WatermarkInfo = DragCallback.createDefaultInfo()
            val def: WatermarkProperties = WatermarkProperties(
                false, Alignment.LEFT,
                Gravity.BOT, RotationDirection.RIGHT, WordSpacing.CENTER, LineSpacing.CENTER
            )
            itemWatermarkEvent = ItemChangeEvent(defaultTextInfo, def)
        }
        // The event's oldItem and newItem supply the watermark info and its properties.
        val job: ItemSorter = ItemSorter(
            watermarkHelper,
            images,
            itemWatermarkEvent.oldItem,
            itemWatermarkEvent.newItem,
            null
        )
        MainDispatch.launchOnDispatcher(job)
    }

    override fun startWork() {
        AssistantDialogs.instance.showCountDialog(dialogType, progress.totalCount, null)
    }

    override fun showCompletedNotification() {
        // The base notification is shown first, then the result counts and paths are broadcast.
        super.showCompletedNotification()
        val p = progress
        BroadcastRegistry.broadcast(
            DialogConfirmViewResultEvent,
            ResizeRequest(
                interrupted,
                actionItem.name,
                p.resultPaths,
                p.savedCount,
                p.skippedCount,
                dialogType
            )
        )
    }

    override fun createCleaner(): LoadingProcess? {
        // The shared helper also serves as the cleaner for this service.
        return watermarkHelper
    }
}
