/*
 * Base for one media processing step, identified by its MediaTaskType, that tracks a batch of
 * files being loaded. setup binds the copy flag, the loading list data and the session listener.
 * The ProcessCallback made in the constructor keeps a reference to this object and reads those
 * fields when tasks report start, progress, completion or errors. applyCopyFlag registers a
 * loader's request with the task handler for this process type, and notifyError moves error
 * handling onto the main thread.
 */
package app.assistant.process;

import app.assistant.support.MainDispatch;

import kotlin.jvm.internal.Intrinsics;

import app.assistant.action.RecoveryCoroutine;

import app.util2.Logger;

import app.media.MediaLoader;

import app.media.task.MediaTaskType;

import app.media.task.TaskMediaHandler;

import app.util.ViewUtils;

import service.TranscodeSession;

import com.samsung.android.gallery.assistant.app.model.LoadingListData;

import com.samsung.android.gallery.assistant.common.handler.TranscodeError;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LoadingProcess {
    public final ProcessCallback callback;
    /**
     * This stays null until setup. Callback paths check it for null before using it.
     */
    public TranscodeSession listener;
    /**
     * It starts as empty list data so that item lookups before setup do not dereference null.
     */
    public LoadingListData loadingData;
    public final String logTag;
    public ArrayList items;
    public final MediaTaskType processName;
    public ArrayList resultItems;
    public boolean saveCopy;

    public LoadingProcess(MediaTaskType mediaTaskType) {
        Intrinsics.checkNotNullParameter(mediaTaskType, "processName");
        this.processName = mediaTaskType;
        this.logTag = Logger.createTag(this, getClass().getSimpleName());
        this.loadingData = new LoadingListData();
        this.items = new ArrayList();
        this.resultItems = new ArrayList();
        // The callback holds this object rather than copies of its fields, so later setup calls
        // are visible to it.
        this.callback = new ProcessCallback(this);
    }

    public final void applyCopyFlag(MediaLoader mediaLoader) {
        ConcurrentHashMap concurrentHashMap = TaskMediaHandler.instances;
        TaskMediaHandler taskMediaHandler = ViewUtils.getTaskHandler(this.processName);
        // The request flag is the inverse of saveCopy. For example, saveCopy true gives enabled
        // false.
        boolean overwrite = !this.saveCopy;
        mediaLoader.getRequest().enabled = overwrite;
        taskMediaHandler.addRequest(mediaLoader.getRequest());
    }

    /**
     * It assigns fresh lists instead of clearing them, so anyone holding the old lists keeps their
     * contents.
     */
    public void reset() {
        this.items = new ArrayList();
        this.resultItems = new ArrayList();
    }

    /**
     * A null loading list or session fails the parameter checks before any field changes.
     */
    public final void setup(boolean saveCopy, LoadingListData loadingListData, TranscodeSession transcodeSession) {
        Intrinsics.checkNotNullParameter(loadingListData, "loadingData");
        Intrinsics.checkNotNullParameter(transcodeSession, "listener");
        Logger.info(this, this.logTag, "Save copy = " + saveCopy);
        this.saveCopy = saveCopy;
        this.loadingData = loadingListData;
        this.listener = transcodeSession;
    }

    public final void notifyError(String filePath, TranscodeError error) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(error, "error");
        // The error is handled later on the main thread, not on the thread that reported it.
        MainDispatch.launchMain(new RecoveryCoroutine(this, filePath, error, 6));
    }
}
