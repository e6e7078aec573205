package app.assistant2;

import java.util.ArrayList;

import app.assistant.process.LoadingProcess;

import app.media.task.MediaTaskType;
import app.media.task.TaskMediaHandler;
import app.media.task.TaskRequest;
import app.util.ViewUtils;

import com.samsung.android.gallery.assistant.app.model.InfoResizeImage;
import com.samsung.android.gallery.assistant.app.model.InfoResizeVideo;
import com.samsung.android.gallery.assistant.app.model.LoadingListData;
import com.samsung.android.gallery.assistant.common.handler.TranscodeError;

import editjob.EditJob;

import java.util.Collection;
import java.util.List;

import media.MediaItem;

import service.TranscodeSession;

/**
 * Loading process for rotate-type tasks. mode decides whether reset builds the two item lists.
 */
public final class RotateState extends LoadingProcess {
    public final int mode;
    public Object flipList;
    public Object rotateList;

    public static RotateState cropInstance;
    public static RotateState flipInstance;
    public static RotateState rotateInstance;

    public RotateState(MediaTaskType mediaTaskType, int mode) {
        super(mediaTaskType);
        this.mode = mode;
    }

    @Override
    public final void reset() {
        // Modes 0 and 1 both start with empty lists; any other mode leaves them null. RotateJob
        // casts both lists to ArrayList, so it needs a reset in mode 0 or 1 first.
        switch (this.mode) {
            case 0:
                rotateList = new ArrayList();
                flipList = new ArrayList();
                break;
            case 1:
                rotateList = new ArrayList();
                flipList = new ArrayList();
                break;
            default:
                rotateList = null;
                flipList = null;
                break;
        }
        // The lists are replaced before the base reset runs.
        super.reset();
    }

    /** The shared states of the resize job (mode 2) and the watermark job (mode 1). */
    public static RotateState resizeInstance;
    public static RotateState instance;

    // The resize job's images and videos and their resize choices (ResizeTask).
    public final ItemList imageItems = new ItemList();
    public final ItemList videoItems = new ItemList();
    public InfoResizeImage imageInfo;
    public InfoResizeVideo videoInfo;

    /**
     * The coroutine scope of this state's own work (IO, with its own job); interrupting the
     * watermark service cancels its job.
     */
    public final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO().plus(kotlinx.coroutines.JobKt.Job(null)));

    /** The kind of task this state runs (its task handler's type). */
    public final MediaTaskType getTaskType() {
        return this.processName;
    }

    /** The per-file loading entries of the running job. */
    public final LoadingListData getListData() {
        return this.loadingData;
    }

    // The services' names of the two item lists.
    public final ArrayList<Object> getInputItems() {
        return (ArrayList<Object>) this.rotateList;
    }

    public final void setInputItems(ArrayList<Object> items) {
        this.rotateList = items;
    }

    public final ArrayList<Object> getOutputItems() {
        return (ArrayList<Object>) this.flipList;
    }

    public final void setOutputItems(ArrayList<Object> items) {
        this.flipList = items;
    }

    public final ArrayList<Object> getSourceItems() {
        return (ArrayList<Object>) this.rotateList;
    }

    public final void setSourceItems(ArrayList<Object> items) {
        this.rotateList = items;
    }

    /**
     * Starts a run: keepOrigin saves the results as copies (otherwise they replace the originals);
     * the loading entries and the service that hears the results are those given.
     */
    public final void setKeepOrigin(boolean keepOrigin, LoadingListData loadingListData, TranscodeSession session) {
        setup(keepOrigin, loadingListData, session);
    }

    /** Queues a request on this state's task handler; it overwrites unless copies are kept. */
    public final void enqueue(TaskRequest request) {
        request.enabled = !this.saveCopy;
        TaskMediaHandler handler = ViewUtils.getTaskHandler(this.processName);
        handler.addRequest(request);
    }

    /** Queues the task request of an edit job. */
    public final void addJob(EditJob job) {
        enqueue(job.createRequest());
    }

    /** Reports a file that fails before it is queued. */
    public final void reportError(String filePath, TranscodeError error) {
        notifyError(filePath, error);
    }

    /** The media items of one kind (images or videos) of the resize job. */
    public static final class ItemList extends ArrayList<MediaItem> {
    }
}
