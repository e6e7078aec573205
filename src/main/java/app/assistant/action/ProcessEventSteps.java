package app.assistant.action;

import app.assistant.process.LoadingProcess;
import app.util2.Logger;

import com.samsung.android.gallery.assistant.app.model.LoadingItem;
import com.samsung.android.gallery.assistant.common.handler.TranscodeError;

import service.AssistantService;
import service.ResultService;
import service.TranscodeSession;

/**
 * Main-thread steps of a running LoadingProcess (RecoveryCoroutine kinds 5 and 6): a file
 * started, or a file failed. Each updates the file's loading item and the session that shows the
 * progress.
 */
public final class ProcessEventSteps {
    private ProcessEventSteps() {
    }

    /**
     * A file started: the progress shows its path, and its loading item is marked started
     * (progress 1; completion sets 100).
     */
    public static void onStarted(Object callback, LoadingProcess process, String filePath) {
        Logger.info(callback, process.logTag, "Process_onStarted");
        LoadingItem loadingItem = (LoadingItem) process.loadingData.itemMap.get(filePath);
        TranscodeSession session = process.listener;
        if (session instanceof AssistantService) {
            AssistantService service = (AssistantService) session;
            service.getProgress().folderName = filePath;
            service.updateProgress();
        }
        if (loadingItem != null) {
            loadingItem.progress = 1;
            if (session instanceof AssistantService) {
                ((AssistantService) session).updateProgress();
            }
        }
    }

    /**
     * A file failed: its loading item is finished with the error, and the session records the
     * failed path (which may end the service once every file is done).
     */
    public static void onFailed(LoadingProcess process, String path, TranscodeError error) {
        LoadingItem loadingItem = (LoadingItem) process.loadingData.itemMap.get(path);
        if (loadingItem != null) {
            loadingItem.setErrorType(error);
            loadingItem.progress = 100;
            loadingItem.path = path;
        }
        TranscodeSession session = process.listener;
        if (session instanceof ResultService) {
            ((ResultService) session).recordError(path, error);
        }
    }
}
