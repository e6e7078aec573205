package app.assistant2;

import android.net.Uri;

import app.assistant.process.LoadingProcess;
import app.media.task.MediaTaskType;
import app.media3.PrefetchRegistry;
import handle.ClosableHandle;

import pdf.CompressionPdfType;
import pdf.LayoutPdfType;
import pdf.PageSize;

import java.util.List;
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
