/*
 * Runs a resize job for images and videos as a result service. prepareForeground reads the
 * keep-origin flag and the sticky resize lists, sets the total count, and hands the loading list
 * to the shared RotateState. startInternal launches ResizeStartJob, which reads those lists back
 * through resizeImageData and resizeVideoData. Progress is averaged over the loading list. On
 * completion the summed sizes are broadcast as a result event, and onEndInternal drops the sticky
 * lists.
 */
package com.samsung.android.gallery.assistant.app.service

import android.content.Intent
import android.os.IBinder
import app.broadcast.ActionListItem
import app.broadcast.BroadcastRegistry
import checks.EventChecks
import com.samsung.android.gallery.assistant.app.model.ActionItem
import com.samsung.android.gallery.assistant.app.model.DialogType
import app.dialog4.AssistantDialogs
import app.assistant.support.MainDispatch
import app.assistant.action2.AppEvent
import app.assistant.action2.DialogConfirmViewResultEvent
import app.assistant.action2.ListInfoEditEvent
import event.ResizeConvertPauseImage
import event.ResizeConvertResumeImage
import app.assistant.action2.ResizeRangeRequest
import app.util2.Logger
import app.media.task.MediaTaskType
import app.media.MediaRepository
import resize.ResizeActionListener
import resize.ResizeStartJob
import service.ResultService
import app.assistant2.RotateState
import worker.WorkerRegistry

/** The key of the finished run's result (DIALOG_CONFIRM_VIEW_RESULT), as a value. */
private val DialogConfirmViewResultEvent = app.assistant.action2.DialogConfirmViewResultEvent.INSTANCE

class ResizeService : ResultService(TAG, SERVICE_CLASS) {
    private var imageData: ListInfoEditEvent? = null
    private var videoData: ListInfoEditEvent? = null
    /**
     * Renamed on the JVM because this private getter would otherwise clash with the getDialogType
     * override; the same holds for actionItem below.
     */
    @get:JvmName("serviceDialogType")
    private val dialogType: DialogType
        get() = DialogType.RESIZE
    @get:JvmName("serviceActionItem")
    private val actionItem: ActionItem
        get() = ActionItem.REDUCE

    override val processor: RotateState

    /**
     * The first service instance creates the resize state and later instances reuse it, so
     * whatever it holds is shared across instances.
     */
    init {
        // Shared resize state, created on first use
        if (RotateState.resizeInstance == null) {
            RotateState.resizeInstance = RotateState(MediaTaskType.RESIZE, 2)
        }
        processor = RotateState.resizeInstance!!
    }

    private val imageListener = ResizeActionListener(this, 0)
    private val videoListener = ResizeActionListener(this, 1)

    override fun getDialogType(): DialogType = dialogType

    override fun getActionItem(): ActionItem = actionItem

    override fun createCleaner(): RotateState = processor

    /**
     * Sums each loading item's progress and divides by the total count. For example, items at 50
     * and 100 with a total of 3 give 150 / 3 = 50. A total of 0 or less gives 0 instead of
     * dividing.
     */
    override fun getPercent(): Int {
        val totalProgress = loadingList.items.values.fold(0f) { acc, i -> acc + i.progress }
        val e = serviceProgress
        return if (e.totalCount <= 0) DEFAULT_VALUE else (totalProgress / e.totalCount.toFloat()).toInt()
    }

    /**
     * Removes both sticky resize lists so that a later prepareForeground does not find them again.
     */
    override fun onEndInternal() {
        BroadcastRegistry.stickyEvents.remove("PROCESS_RESIZE_IMAGES") as? AppEvent
        BroadcastRegistry.stickyEvents.remove("PROCESS_RESIZE_VIDEOS") as? AppEvent
        Logger.i(this, tag, "onEndInternal")
    }

    override fun cleanup() {
        WorkerRegistry.forType(processor.taskType).release()
        super.cleanup()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Reads the keep-origin extra, which is false if absent, checks the sticky list data, and
     * hands the flag and the loading list to the shared state.
     */
    override fun prepareForeground(intent: Intent): Boolean {
        val isKeepOrigin = intent.getBooleanExtra("isKeepOrigin", false)

        val listData = BroadcastRegistry.stickyEvents["LIST_DATA_RESIZE"]
        EventChecks.checkListData(listData as? AppEvent)

        processor.setKeepOrigin(isKeepOrigin, loadingList, this)

        // A missing key gives null, while a sticky AppEvent that is not a ListInfoEditEvent throws
        // on the second cast.
        imageData =
            (BroadcastRegistry.stickyEvents["PROCESS_RESIZE_IMAGES"] as? AppEvent) as ListInfoEditEvent?
        videoData =
            (BroadcastRegistry.stickyEvents["PROCESS_RESIZE_VIDEOS"] as? AppEvent) as ListInfoEditEvent?

        if (imageData != null || videoData != null) {
            // Set only when at least one list exists, so with neither list the count keeps its
            // earlier value. For example, 3 images and no videos give 3.
            serviceProgress.totalCount =
                (imageData?.items?.size ?: 0) + (videoData?.items?.size ?: 0)
        }
        return super.prepareForeground(intent)
    }

    override fun startInternal() {
        super.startInternal()
        // ResizeStartJob reads imageData and videoData, so this relies on prepareForeground having
        // stored them.
        MainDispatch.launch(ResizeStartJob(this, null))
    }

    override fun collectActions(list: ArrayList<ActionListItem>) {
        super.collectActions(list)
        // The image listener is attached to the resume action and the video listener to the pause
        // action, and each starts enabled.
        list.add(ActionListItem(ResizeConvertResumeImage, imageListener).apply { isEnabled = true })
        list.add(ActionListItem(ResizeConvertPauseImage, videoListener).apply { isEnabled = true })
    }

    override fun startWork() {
        // Shows the count dialog with the total set in prepareForeground.
        AssistantDialogs.instance.showCountDialog(dialogType, serviceProgress.totalCount, null)
    }

    override fun showCompletedNotification() {
        super.showCompletedNotification()
        // originSize sums the image list's item sizes and savedSize sums the video list's; a
        // missing list counts as 0.
        val originSize =
            imageData?.items?.fold(0L) { acc1, pair -> acc1 + pair.size } ?: 0L
        val savedSize =
            videoData?.items?.fold(0L) { acc1, pair -> acc1 + pair.size } ?: 0L

        val totalSaved = originSize + savedSize
        // Sizes are loaded from the repository for this run's result paths and error paths.
        val resultSize = MediaRepository().loadByPaths(serviceProgress.resultPaths).sumOf { it.size }
        val errorSize = MediaRepository().loadByPaths(serviceProgress.errorPaths).sumOf { it.size }

        // The event carries the combined list size minus the error size, plus the result size. For
        // example, lists of 100 and 50 with 30 in errors give 120.
        BroadcastRegistry.broadcast(
            DialogConfirmViewResultEvent, ResizeRangeRequest(
                interrupted, actionItem.name, serviceProgress.resultPaths,
                serviceProgress.savedCount, serviceProgress.copiedCount,
                dialogType, totalSaved - errorSize, resultSize
            )
        )
    }

    /** The image list to resize (PROCESS_RESIZE_IMAGES), read when the resize job starts. */
    fun resizeImageData(): ListInfoEditEvent? = imageData

    /** The video list to resize (PROCESS_RESIZE_VIDEOS), read when the resize job starts. */
    fun resizeVideoData(): ListInfoEditEvent? = videoData

    companion object {
        const val TAG = "ResizeService"
        /**
         * Built from TAG and passed, together with TAG, to the base service.
         */
        private const val SERVICE_CLASS = "com.samsung.android.gallery.assistant.app.service.$TAG"
        private const val DEFAULT_VALUE = 0
    }
}
