/*
 * Processes a list of sticker items in one of three modes: save as sticker, save as image, or
 * copy, and then reports the outcome. onCreate injects Hilt dependencies once. It then reads the
 * action and the item list from sticky broadcast events into a StickerSaver, referred to here as
 * StickerHelper, which is also the service's progress object. prepareForeground copies those items
 * into stickers. canStart wraps each item in an ArgList on a concurrent queue and starts the batch
 * processor, and pollItem hands queued items out. At the end, onEndInternal builds a localized
 * count message and, for copies, runs follow-up actions. showCompletedNotification broadcasts
 * counts, paths and URIs under DIALOG_CONFIRM_VIEW_RESULT.
 */
package com.samsung.android.gallery.assistant.app.service

import action.CreateStickerCopyAction
import android.content.Intent
import android.os.IBinder
import batch.StickerBatchProcessor
import app.broadcast.BroadcastRegistry
import com.samsung.android.gallery.assistant.app.R
import com.samsung.android.gallery.assistant.app.model.ActionItem
import com.samsung.android.gallery.assistant.app.model.DialogType
import com.samsung.android.gallery.assistant.app.model.StickerAction
import com.samsung.android.gallery.assistant.app.model.StickerItem
import app.assistant2.StickerCallback
import app.assistant2.StickerSaver as StickerHelper
import app.command.CommandHandler
import command.CopyEffectAction
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.managers.ServiceComponentManager
import app.device.AndroidVersion
import app.device.DeviceVersion
import di.StickerService_GeneratedInjector
import dialog.DialogInfo
import app.dialog4.AssistantDialogs
import app.assistant.action2.AppEvent
import app.assistant.action2.ArrayItemsEvent
import app.assistant.action2.DialogConfirmViewResultEvent
import app.assistant.action2.ResizeResultRequest
import app.assistant.action2.StickerActionEvent
import app.util2.Logger
import service.ArgList
import service.AssistantService
import service.ServiceProgress
import app.sticker.PhotoServiceManager
import app.media3.StickerPaths
import app.assistant.support.MainDispatch
import java.io.File
import java.util.concurrent.ConcurrentLinkedQueue

/** The key of the finished run's result (DIALOG_CONFIRM_VIEW_RESULT), as a value. */
private val DialogConfirmViewResultEvent = app.assistant.action2.DialogConfirmViewResultEvent.INSTANCE

open class StickerService : AssistantService("StickerService", "com.samsung.android.gallery.assistant.app.service.StickerService"),
    StickerCallback, GeneratedComponentManager<Any> {
    private val dialogType: DialogType = DialogType.STICKER
    private val actionItem: ActionItem = ActionItem.CLIPPER
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    @Volatile
    private var generatedComponentManager: ServiceComponentManager? = null
    /**
     * The service is passed twice; onEndInternal later reads it back as the helper's context and
     * callback.
     */
    private val helper: ServiceProgress = StickerHelper(this, this)
    /**
     * Double-checked locking: the outer check skips the lock once a manager exists, and the inner
     * check stops two racing threads from each creating one.
     */
    override fun generatedComponent(): Any {
        if (generatedComponentManager == null) {
            synchronized(lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = ServiceComponentManager(this)
                }
            }
        }
        return generatedComponentManager!!.generatedComponent()
    }

    /**
     * Empty until prepareForeground copies the helper's list; canStart refuses to run while it is
     * empty.
     */
    var stickers: List<StickerItem?> = emptyList<StickerItem>()
    /**
     * Lock-free queue shared with the batch processor; poll returns null once it is drained.
     */
    @JvmField val itemQueue: ConcurrentLinkedQueue<ArgList> = ConcurrentLinkedQueue()
    @JvmField val batchProcessor: StickerBatchProcessor = StickerBatchProcessor(8, this)
    /**
     * Initialized during construction, before any call to generatedComponent can use it.
     */
    private val lock: Any = Any()
    /**
     * Guards injectOnce so injection happens at most once per instance.
     */
    var started: Boolean = false
    override fun getActionItem(): ActionItem {
        return actionItem
    }

    override fun getDialogType(): DialogType {
        return dialogType
    }

    override fun getProgress(): ServiceProgress {
        return helper
    }

    override fun getPercent(): Int {
        val p = helper
        // Same integer percent as the other services: 3 of 8 completed gives 300 / 8 = 37.
        return if (p.totalCount <= 0) 0 else p.completedCount * 100 / p.totalCount
    }

    override fun isCancellable(): Boolean {
        val action: StickerAction = stickerHelper().action
        // Copy runs cannot be cancelled; only the two save actions can.
        return (action == StickerAction.SAVE_AS_STICKER) || (action == StickerAction.SAVE_AS_IMAGE)
    }

    override fun cleanup() {
        // The manager exists only for SAVE_AS_STICKER, since onCreate creates it only for that
        // action, so it is null for the other actions.
        val serviceManager: PhotoServiceManager? = stickerHelper().photoServiceManager
        serviceManager?.unbindService()
        super.cleanup()
    }

    override fun onEndInternal() {
        Logger.info(this, tag, "onEndInternal")
        val h: StickerHelper = stickerHelper()
        Logger.debug(h, "onEnd: " + h.completedCount + ", " + h.successCount + ", " + h.failedCount)
        val srcPref: Int
        // The when must cover every action so that srcPref is assigned before use.
        when (h.action) {
            StickerAction.SAVE_AS_STICKER -> srcPref = R.string.create_sticker_result_sticker_
            StickerAction.SAVE_AS_IMAGE -> srcPref = R.string.create_sticker_result_image_
            StickerAction.COPY -> srcPref = R.string.create_sticker_result_copy_
        }
        // The success count fills the format placeholder, e.g. 5 saved stickers put 5 into the
        // chosen string.
        val message = h.context.getString(srcPref, h.successCount)
        (h.callback as StickerService).message = message
        // On releases older than Android 13 (T), a copy also launches CopyEffectAction on the main
        // thread with the message.
        if ((h.action == StickerAction.COPY) && (DeviceVersion.sdkInt < AndroidVersion.T.sdkLevel)) {
            MainDispatch.launchMain(CopyEffectAction(h, 8, message))
        }
        // Save actions end here; only a copy with at least one saved URI reaches
        // CreateStickerCopyAction.
        if (h.action != StickerAction.COPY) return
        val uris = h.savedUris
        if (uris.isEmpty()) return
        CreateStickerCopyAction().execute(CommandHandler(h.context, null, null), uris)
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun canStart(): Boolean {
        // Items are queued in list order, one ArgList each, and nulls are queued as well; the
        // processor starts only after all are queued.
        if (stickers.isEmpty()) return false
        for (item: StickerItem? in stickers) {
            val args = ArgList(item)
            itemQueue.add(args)
        }
        batchProcessor.processStickerQueue()
        return true
    }

    override fun onCreate() {
        // injectOnce also runs the base onCreate, so the base class is set up before the sticky
        // events are read.
        injectOnce()
        val h: StickerHelper = stickerHelper()
        val actionItem = BroadcastRegistry.stickyEvents["STICKER_SERVICE_ACTION"] as? AppEvent as StickerActionEvent?
        h.action = actionItem?.action ?: StickerAction.SAVE_AS_STICKER
        val itemData = BroadcastRegistry.stickyEvents["STICKER_SERVICE_LIST_DATA"] as? AppEvent as ArrayItemsEvent?
        h.stickers = itemData?.items ?: emptyList()
        h.totalCount = h.stickers.size
        if (h.action === StickerAction.SAVE_AS_STICKER) {
            // Only sticker saves need the photo service; its callback routes results to the
            // helper's updateResult.
            h.photoServiceManager = PhotoServiceManager(this).also { it.callback = app.assistant2.UpdateResultCallback(3, h, StickerHelper::class.java, "updateResult", "updateResult(ZZLjava/lang/String;)V", 0) }
        }
        // A temp file left in filesDir by an earlier run is removed before this run starts.
        val file = File(filesDir, StickerPaths.tempFileName)
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * Injection runs only on the first call, but super.onCreate runs on every call.
     */
    fun injectOnce() {
        if (!started) {
            started = true
            (this.generatedComponent() as StickerService_GeneratedInjector).injectStickerService(this)
        }
        super.onCreate()
    }

    override fun prepareForeground(intent: Intent): Boolean {
        // Relies on onCreate having already filled the helper's stickers.
        stickers = stickerHelper().stickers
        return super.prepareForeground(intent)
    }

    override fun startWork() {
        val totalCount = helper.totalCount
        var dialogInfo: DialogInfo? = null
        // Only copy runs get custom dialog text, with the same string as title and body; other
        // actions pass null.
        if (stickerHelper().action === StickerAction.COPY) {
            // With no app context, each text falls back to an empty string.
            val title = Logger.appContext?.resources?.getString(R.string.create_sticker_copy_progress) ?: ""
            val body = Logger.appContext?.resources?.getString(R.string.create_sticker_copy_progress) ?: ""
            val cancel = Logger.appContext?.resources?.getString(R.string.cancel) ?: ""
            dialogInfo = DialogInfo(title, body, negativeText = cancel)
        }
        AssistantDialogs.showCountDialog(dialogType, totalCount, dialogInfo)
    }

    override fun showCompletedNotification() {
        // The system notification is shown only for image saves, but the result broadcast below
        // goes out for every action.
        if (stickerHelper().action === StickerAction.SAVE_AS_IMAGE) {
            super.showCompletedNotification()
        }
        // The enum name of the action item is sent, not the localized message built in
        // onEndInternal.
        val message = actionItem.name
        val p = helper
        BroadcastRegistry.broadcast(
            DialogConfirmViewResultEvent,
            ResizeResultRequest(
                interrupted,
                message,
                p.resultPaths,
                p.savedCount,
                p.skippedCount,
                dialogType,
                stickerHelper().savedUris
            )
        )
    }

    /** The saver that holds this run's state and counters (the service's progress). */
    fun getHelper(): StickerHelper = helper as StickerHelper

    /** The next queued item for the batch processor, or null when none is left. */
    fun pollItem(): ArgList? = itemQueue.poll()

    /**
     * Returns the same object as getHelper, cast to its concrete type.
     */
    fun stickerHelper(): StickerHelper {
        return helper as StickerHelper
    }
}
