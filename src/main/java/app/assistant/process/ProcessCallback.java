/*
 * Receives task events for one LoadingProcess and moves them onto the main thread or into the
 * session's counters. Start, progress and three-argument completion events are each wrapped in a
 * task and posted via MainDispatch.launchMain, while errors are logged here and then passed to the
 * owner's notifyError. The block and release cancellation calls raise and lower the service's
 * activeCount. The release side may end the service once a stop is pending, nothing is processing
 * and the count reaches zero. Session access goes through owner.listener, so these counters are
 * untouched before setup.
 */
package app.assistant.process;

import app.assistant.support.MainDispatch;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;

import app.assistant.action.RecoveryCoroutine;

import app.util2.Logger;

import app.format.StringUtils;

import app.media.task.TaskListener;

import service.AssistantService;

import service.ResultService;

import service.TranscodeSession;

import app.concurrent.IndexedTask;

import com.samsung.android.gallery.assistant.common.handler.TranscodeError;

public final class ProcessCallback implements TaskListener {
    public final LoadingProcess owner;

    public ProcessCallback(LoadingProcess loadingProcess) {
        this.owner = loadingProcess;
    }

    /**
     * This increments activeCount. The logged count is the value before the increment.
     */
    public final void onBlockCancelled() {
        TranscodeSession transcodeSession = this.owner.listener;
        if (transcodeSession != null) {
            AssistantService assistantService = (ResultService) transcodeSession;
            Logger.debug(assistantService, assistantService.tag, StringUtils.concatIntSuffix(assistantService.activeCount, "blockCancelled - count: "));
            int i = assistantService.activeCount;
            assistantService.activeCount = i + 1;
        }
    }

    @Override // app.media.task.TaskListener
    public final void onComplete(String filePath) {
        // This overload does only the null check. Results are delivered through the three-argument
        // onComplete.
        Intrinsics.checkNotNullParameter(filePath, "filePath");
    }

    @Override // app.media.task.TaskListener
    public final void onError(String filePath, TranscodeError error) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(error, "error");
        // This is logged on the reporting thread, while the follow-up handling in notifyError runs
        // on the main thread.
        Logger.info(this, this.owner.logTag, "Process_onError filePath: " + filePath + " | error: " + error.name());
        this.owner.notifyError(filePath, error);
    }

    @Override // app.media.task.TaskListener
    public final void onProgress(int progress, String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Handler handler = MainDispatch.mainHandler;
        MainDispatch.launchMain(new IndexedTask(this.owner, filePath, progress, 1));
    }

    public final void onReleaseCancelled() {
        TranscodeSession transcodeSession = this.owner.listener;
        if (transcodeSession != null) {
            AssistantService assistantService = (ResultService) transcodeSession;
            Logger.debug(assistantService, assistantService.tag, StringUtils.concatIntSuffix(assistantService.activeCount, "releaseCancelled - count: "));
            int i = assistantService.activeCount;
            // The count never goes below zero. A release at zero changes nothing and skips the end
            // check.
            if (i > 0) {
                i--;
                assistantService.activeCount = i;
                // the service may end once a stop is pending and no cancellation is left
                if (assistantService.pendingStop && i <= 0 && !assistantService.processing) {
                    // For example, a count going from 1 to 0 with pendingStop true and processing
                    // false ends the service here.
                    assistantService.checkToEndService();
                }
            }
        }
    }

    @Override // app.media.task.TaskListener
    public final void onStart(String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Handler handler = MainDispatch.mainHandler;
        MainDispatch.launchMain(new RecoveryCoroutine(this, this.owner, filePath, 5));
    }

    /**
     * This overload is not part of TaskListener. It defers progress marking and result recording
     * to CompletionTask on the main thread.
     */
    public final void onComplete(String filePath, String resultPath, boolean saveCopy) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(resultPath, "resultPath");
        Handler handler = MainDispatch.mainHandler;
        MainDispatch.launchMain(new CompletionTask(this.owner, filePath, resultPath, saveCopy, this));
    }
}
