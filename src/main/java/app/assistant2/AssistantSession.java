package app.assistant2;

import android.net.Uri;

import app.assistant.process.LoadingProcess;
import app.media.task.MediaTaskType;
import handle.ClosableHandle;

import pdf.CompressionPdfType;
import pdf.LayoutPdfType;
import pdf.PageSize;

import java.util.List;
import java.util.Collections;

import document.PdfBuilder;

import service.ResultListener;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Loading process for one assistant job. The fields are public and set from outside; nothing in
 * this class assigns cancelled, so it must be set before reset or cancel is called.
 */
public final class AssistantSession extends LoadingProcess {
    public static AssistantSession instance;
    public LayoutPdfType callback2;
    public PageSize listener2;
    public CompressionPdfType compressionType;
    public String name;
    public String path;
    public Uri imageUri;
    public PrefetchRegistry resource;
    public List items2;
    public AtomicBoolean cancelled;

    public AssistantSession(MediaTaskType mediaTaskType) {
        super(mediaTaskType);
        this.tag = this.logTag;
    }

    // The PDF job's settings and state. The service sets items, pageSize and (through the
    // setters below) the name, orientation and compression; prepare() hands the items and the
    // service over to the job's fields before it runs.
    public final String tag;
    public List<Object> items = Collections.emptyList();
    public List selectedItems = Collections.emptyList();
    public PageSize pageSize = PageSize.A4;
    public LayoutPdfType layoutType = LayoutPdfType.PORTRAIT;
    public CompressionPdfType quality = CompressionPdfType.ORIGINAL;
    public String fileName = "";
    public PdfBuilder pdfBuilder;
    public ResultListener resultListener;
    // Defaults written by the save-name screen when it makes the shared session.
    public String title = "";
    public String outputName = "";
    public LayoutPdfType pageLayout = LayoutPdfType.PORTRAIT;
    public CompressionPdfType compressionQuality = CompressionPdfType.ORIGINAL;
    // A save job's listener, saved file Uri and progress shown while it runs (media-scan end).
    public app.save.SaveListener listener;
    public Uri uri;
    public Progress progress;

    /** A progress indicator of the session's job. */
    public interface Progress {
        void hide();
    }

    /** Takes the items to save and the service to report to, as set on this session. */
    public final void prepare() {
        this.selectedItems = this.items != null ? this.items : Collections.emptyList();
        this.resultListener = (ResultListener) ((app.assistant.process.LoadingProcess) this).listener;
    }

    public final String getItemName() {
        return this.fileName;
    }

    public final void setItemName(String itemName) {
        this.fileName = itemName;
    }

    public final LayoutPdfType getPdfOrientation() {
        return this.layoutType;
    }

    public final void setPdfOrientation(LayoutPdfType orientation) {
        this.layoutType = orientation;
    }

    public final CompressionPdfType getPdfCompression() {
        return this.quality;
    }

    public final void setPdfCompression(CompressionPdfType compression) {
        this.quality = compression;
    }

    @Override
    public final void reset() {
        super.reset();
        cancelled.set(false);
        PrefetchRegistry resource = this.resource;
        // The prefetch handle must be a ClosableHandle. It is closed before the reference is
        // dropped below, so no open handle outlives a reset.
        if (resource != null) {
            ((ClosableHandle) resource.handle).close();
        }
        path = "";
        imageUri = null;
        this.resource = null;
    }

    public final void cancel() {
        cancelled.set(true);
    }
}
