/*
 * Saves a list of gallery items as one PDF file, using the process-wide AssistantSession to hold
 * the job's state. prepareForeground reads the item list and the PDF options from sticky broadcast
 * events, copies them into the session and sets the progress total. startInternal then hands the
 * session to a PdfSaveJob on a dispatcher. Only the first instance creates the session, so later
 * runs reuse it and keep old values until prepareForeground overwrites them. When the run ends, a
 * partly written file is deleted if the run was interrupted, and the outcome is broadcast under
 * SAVE_PDF_DONE.
 */
package com.samsung.android.gallery.assistant.app.service

import android.content.Intent
import android.os.IBinder
import app.broadcast.BroadcastRegistry
import com.samsung.android.gallery.assistant.app.model.ActionItem
import com.samsung.android.gallery.assistant.app.model.DialogType
import app.assistant2.AssistantSession
import app.assistant2.PdfSaveJob
import app.dialog4.AssistantDialogs
import app.assistant.action2.AppEvent
import app.assistant.action2.ItemListEvent
import app.assistant.action2.PdfSaveRequest
import app.assistant.action2.SavePdfDone
import app.assistant.action2.UriEvent
import app.util2.Logger
import pdf.CompressionPdfType
import pdf.LayoutPdfType
import pdf.PageSize
import app.assistant.process.LoadingProcess
import service.ResultService
import app.assistant.support.MainDispatch
import app.assistant.support.MiscUtils
import app.media.task.MediaTaskType
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/** The key of the finished save (SAVE_PDF_DONE), as a value. */
private val SavePdfDone = app.assistant.action2.SavePdfDone.SAVE_PDF_DONE

class SavePdfService : ResultService("SavePdfService", "com.samsung.android.gallery.assistant.app.service.SavePdfService") {
    private val dialogType: DialogType = DialogType.SAVE_PDF
    private val actionItem: ActionItem = ActionItem.PDF
    private val session: AssistantSession
    /**
     * Set only in prepareForeground; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pdfOptions: PdfSaveRequest
    private lateinit var items: List<Any?>

    init {
        // The session is shared; create it with default PDF settings on first use.
        if (AssistantSession.instance == null) {
            val newSession = AssistantSession(MediaTaskType.SAVE_PDF)
            newSession.path = ""
            newSession.cancelled = AtomicBoolean(false)
            newSession.items = emptyList()
            newSession.itemName = ""
            newSession.pageSize = PageSize.A4
            newSession.pdfOrientation = LayoutPdfType.PORTRAIT
            newSession.pdfCompression = CompressionPdfType.ORIGINAL
            AssistantSession.instance = newSession
        }
        // Not null here, because the branch above assigns the instance when it is missing.
        session = AssistantSession.instance!!
    }

    override fun getProcessedCount(): Int {
        // The whole run yields one PDF, so it counts as one processed item, or none if
        // interrupted.
        return if (interrupted) 0 else 1
    }

    override fun getActionItem(): ActionItem {
        return actionItem
    }

    override fun getDialogType(): DialogType {
        return dialogType
    }

    override fun getPercent(): Int {
        val p = progress
        // Integer percent, guarded against a zero total: 10 items give a total of 11, and 5
        // completed gives 500 / 11 = 45.
        return if (p.totalCount <= 0) 0 else p.getCompletedCount() * 100 / p.totalCount
    }

    override fun onEndInternal() {
        // Only an interrupted run with a file on disk loses its output; the broadcast below still
        // carries the path, and its interrupted flag tells receivers whether the path is valid.
        if (interrupted && MiscUtils.exists(session.path)) {
            Logger.info(session, session.tag, "delete cancel savedPdf: " + session.path)
            File(session.path).delete()
        }
        BroadcastRegistry.broadcast(
            SavePdfDone,
            UriEvent(session.path, session.imageUri, interrupted)
        )
        Logger.info(this, tag, "onEndInternal")
    }

    override fun interruptInternal() {
        // The shared session is cancelled before the base class runs its own interrupt handling.
        session.cancel()
        super.interruptInternal()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun prepareForeground(intent: Intent): Boolean {
        // A missing entry gives null and an empty item list; an entry that is an AppEvent of
        // another type fails the second cast.
        val itemData = BroadcastRegistry.stickyEvents["SAVE_PDF_SERVICE_DATA"] as? AppEvent as ItemListEvent?
        items = itemData?.items ?: emptyList()

        // Without an options event, these defaults match the ones the session gets in init, with
        // an empty file name.
        val detail = BroadcastRegistry.stickyEvents["SAVE_PDF_OPTION_DATA"] as? AppEvent as PdfSaveRequest?
        pdfOptions = detail ?: PdfSaveRequest(
            "",
            PageSize.A4, LayoutPdfType.PORTRAIT,
            CompressionPdfType.ORIGINAL
        )

        // One more than the item count, e.g. 10 items give a total of 11.
        progress.totalCount = items.size + 1
        session.setup(false, loadingList, this)
        session.items = items
        session.itemName = pdfOptions.fileName
        session.pageSize = pdfOptions.pageSize
        session.pdfOrientation = pdfOptions.layout
        session.pdfCompression = pdfOptions.compression
        // The base class runs only after the session holds this run's items and options.
        return super.prepareForeground(intent)
    }

    override fun startInternal() {
        super.startInternal()
        // The job gets the session that prepareForeground filled, so prepareForeground must run
        // before this method.
        val job: PdfSaveJob = PdfSaveJob(session, null)
        MainDispatch.launchOnDispatcher(job)
    }

    override fun startWork() {
        val totalCount = progress.totalCount
        AssistantDialogs.showCountDialog(dialogType, totalCount, null)
    }

    /**
     * Nothing is shown here; the result goes out through the broadcast in onEndInternal.
     */
    override fun showCompletedNotification() {
        // do nothing
    }

    override fun updateProgress() {
        // The current output path is copied into progress before the base class publishes it.
        progress.filePath = session.path
        super.updateProgress()
    }

    override fun createCleaner(): LoadingProcess? {
        return session
    }
}
