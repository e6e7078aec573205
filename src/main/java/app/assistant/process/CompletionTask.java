/*
 * Runs on the main thread when a file finishes processing: it marks that file's loading item as
 * fully done and passes the result path and copy flag to the owning process's session listener.
 * ProcessCallback's three-argument onComplete builds it and posts it through
 * MainDispatch.launchMain, and complete() reads the owner's current loadingData and listener when
 * it runs.
 */
package app.assistant.process;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import app.util2.Logger;

import app.text.MathUtils;

import app.function.OnBackListener;

import service.ResultService;

import service.TranscodeSession;

import com.samsung.android.gallery.assistant.app.model.LoadingItem;

public final class CompletionTask extends Lambda implements OnBackListener {

    public final boolean $saveCopy;
    public final String $filePath;
    public final String $resultPath;
    public final LoadingProcess this$0;
    public final ProcessCallback this$1;

    public CompletionTask(LoadingProcess loadingProcess, String filePath, String resultPath, boolean saveCopy, ProcessCallback processCallback) {
        super(0);
        this.this$0 = loadingProcess;
        this.$filePath = filePath;
        this.$resultPath = resultPath;
        this.$saveCopy = saveCopy;
        this.this$1 = processCallback;
    }

    @Override // app.function.OnBackListener
    public final Object complete() {
        LoadingProcess loadingProcess = this.this$0;
        // The lookup uses the source file path. If there is no entry, the log and progress update
        // are skipped, but the result is still forwarded below.
        LoadingItem loadingItem = (LoadingItem) loadingProcess.loadingData.itemMap.get(this.$filePath);
        if (loadingItem != null) {
            Logger.info(this.this$1, this.this$0.logTag, MathUtils.concat("Process_onCompleted: ", Logger.fileName(loadingItem.path)));
            loadingItem.progress = 100;
        }
        TranscodeSession transcodeSession = loadingProcess.listener;
        // The listener stays null until LoadingProcess.setup runs. Without it, no result is
        // recorded. The cast assumes the session is a ResultService.
        if (transcodeSession != null) {
            ((ResultService) transcodeSession).addResult(this.$resultPath, this.$saveCopy);
        }
        // Unit is returned because this is a Kotlin zero-argument lambda (super(0)).
        return Unit.INSTANCE;
    }
}
