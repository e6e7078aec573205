/*
 * Base for jobs that produce files. Subclasses report each file through addResult or recordError,
 * which update the shared ServiceProgress and then call updateProgress, so the last file can end
 * the service. Its cleanup adds a reset of the cleaner process to the base teardown.
 */
package service;

import kotlin.jvm.internal.Intrinsics;

import app.assistant.process.LoadingProcess;

import app.util2.Logger;

import com.samsung.android.gallery.assistant.app.model.LoadingListData;
import com.samsung.android.gallery.assistant.common.handler.TranscodeError;

public abstract class ResultService extends AssistantService implements TranscodeSession, ProcessHolder {
    public final LoadingListData loadingList;

    public ResultService(String str, String str2) {
        super(str, str2);
        this.loadingList = new LoadingListData();
    }

    public abstract LoadingProcess createCleaner();

    /** The loading process the service's work runs through (its cleaner, unless it names one). */
    @Override // service.ProcessHolder
    public LoadingProcess getProcessor() {
        return createCleaner();
    }

    /** The progress counters of this run (the services read it under this name). */
    public final ServiceProgress getServiceProgress() {
        return getProgress();
    }

    @Override // service.AssistantService
    public void cleanup() {
        super.cleanup();
        // The base cleanup runs first; a null cleaner is skipped.
        LoadingProcess createCleaner = createCleaner();
        if (createCleaner != null) {
            createCleaner.reset();
        }
    }

    /**
     * A true flag counts the file as saved and false as copied. Both count as success and add the
     * path to resultPaths, which the completed notification opens.
     */
    public final void addResult(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "filePath");
        ServiceProgress progress = this.progress;
        progress.addResultPath(str);
        if (z) {
            progress.savedCount++;
        } else {
            progress.copiedCount++;
        }
        updateProgress();
    }

    public final void recordError(String str, TranscodeError transcodeError) {
        Intrinsics.checkNotNullParameter(str, "filePath");
        Intrinsics.checkNotNullParameter(transcodeError, "errorType");
        String str2 = this.tag;
        Logger.info(this, str2, "onError: " + str + ", errorType: " + transcodeError);
        ServiceProgress progress = this.progress;
        Logger.debug(progress, "addErrorPath: ".concat(str));
        // Locks the list itself, as addResultPath does for resultPaths.
        synchronized (progress.errorPaths) {
            progress.errorPaths.add(str);
        }
        // Errors count toward completion, so a failed file still moves the run toward its end.
        this.progress.errorCount++;
        updateProgress();
    }
}
