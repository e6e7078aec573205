/*
 * Runs a rotate job as a result service over the RotateItem list posted under the sticky
 * LIST_DATA_ROTATE key. prepareForeground stores that list and its size, and passes the
 * keep-origin flag and the loading list to the shared RotateState. startInternal launches
 * RotateWork with the same state and list, so it depends on prepareForeground having run. Progress
 * is the mean of the loading items' progress, and completion broadcasts the result paths and
 * counts.
 */
package com.samsung.android.gallery.assistant.app.service

import android.content.Intent
import android.os.IBinder
import app.broadcast.BroadcastRegistry
import com.samsung.android.gallery.assistant.app.model.ActionItem
import com.samsung.android.gallery.assistant.app.model.DialogType
import com.samsung.android.gallery.assistant.app.model.RotateItem
import app.dialog4.AssistantDialogs
import app.assistant.support.MainDispatch
import app.assistant.action2.AppEvent
import event.BooleanEvent
import app.assistant.action2.DialogConfirmViewResultEvent
import app.assistant.action2.ItemsEvent
import event.RotateResultEvent
import app.assistant.action2.SkipContentObserverChangeEvent
import app.util2.Logger
import app.media.task.MediaTaskType
import service.ResultService
import app.assistant2.RotateState
import state.RotateWork
import worker.WorkerRegistry

/** The keys this service posts, as values: the finished run's result and the content-observer skip flag. */
private val DialogConfirmViewResultEvent = app.assistant.action2.DialogConfirmViewResultEvent.INSTANCE
private val SkipContentObserverChangeEvent = app.assistant.action2.SkipContentObserverChangeEvent.INSTANCE

class RotateService : ResultService(TAG, SERVICE_CLASS) {
    private var rotateItems: List<RotateItem>? = null
    private var isKeepOrigin = false
    @get:JvmName("serviceDialogType")
    private val dialogType: DialogType
        get() = DialogType.ROTATE
    @get:JvmName("serviceActionItem")
    private val actionItem: ActionItem
        get() = ActionItem.ROTATE

    override val processor: RotateState

    /**
     * The first instance creates the rotate state with empty input and output lists, and later
     * instances share it.
     */
    init {
        // Shared rotate state, created on first use
        if (RotateState.rotateInstance == null) {
            val state = RotateState(MediaTaskType.ROTATE, 0)
            state.inputItems = ArrayList()
            state.outputItems = ArrayList()
            RotateState.rotateInstance = state
        }
        processor = RotateState.rotateInstance!!
    }

    override fun getDialogType(): DialogType = dialogType

    override fun getActionItem(): ActionItem = actionItem

    override fun createCleaner(): RotateState = processor

    /**
     * Averages the loading items' progress over the total count. For example, items at 100 and 0
     * with a total of 2 give 50. A total of 0 or less gives 0.
     */
    override fun getPercent(): Int {
        val totalProgress = loadingList.items.values.fold(0f) { acc, i -> acc + i.progress }
        val progress = serviceProgress
        return if (progress.totalCount <= 0) DEFAULT_VALUE else (totalProgress / progress.totalCount.toFloat()).toInt()
    }

    override fun onEndInternal() {
        BroadcastRegistry.postEvent(SkipContentObserverChangeEvent, BooleanEvent(false))
        Logger.i(this, tag, "onEndInternal")
    }

    override fun cleanup() {
        val taskType = processor.taskType
        WorkerRegistry.forType(taskType).stopped = true
        WorkerRegistry.forType(taskType).release()
        super.cleanup()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun prepareForeground(intent: Intent): Boolean {
        isKeepOrigin = intent.getBooleanExtra("isKeepOrigin", false)
        // A missing key yields null and then an empty list, so totalCount becomes 0 and getPercent
        // reports 0. A sticky event of another type throws on the cast.
        val listData = (BroadcastRegistry.stickyEvents["LIST_DATA_ROTATE"] as? AppEvent) as ItemsEvent?
        val items = listData?.items ?: emptyList()
        // Stored for startInternal, which reads it with a non-null assertion.
        rotateItems = items
        serviceProgress.totalCount = items.size
        val rotateState = processor
        val keepOrigin = isKeepOrigin
        rotateState.setKeepOrigin(keepOrigin, loadingList, this)
        return super.prepareForeground(intent)
    }

    override fun startInternal() {
        super.startInternal()
        // Throws if prepareForeground has not stored the list first.
        val items = rotateItems!!
        val rotateState = processor
        // RotateWork runs with the shared state, the same one that received the loading list in
        // prepareForeground.
        MainDispatch.launch(RotateWork(rotateState, items, null))
    }

    override fun startWork() {
        // Shows the count dialog with the item count stored in prepareForeground.
        AssistantDialogs.instance.showCountDialog(dialogType, serviceProgress.totalCount, null)
    }

    override fun showCompletedNotification() {
        super.showCompletedNotification()
        val data = serviceProgress
        // The result event carries the result paths and the saved and copied counts, with no size
        // figures.
        BroadcastRegistry.broadcast(
            DialogConfirmViewResultEvent,
            RotateResultEvent(
                interrupted,
                actionItem.name,
                data.resultPaths,
                data.savedCount,
                data.copiedCount,
                dialogType
            )
        )
    }

    companion object {
        const val TAG = "RotateService"
        private const val SERVICE_CLASS = "com.samsung.android.gallery.assistant.app.service.$TAG"
        private const val DEFAULT_VALUE = 0
    }
}
