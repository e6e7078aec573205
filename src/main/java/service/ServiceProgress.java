package service;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.util2.Logger;

import java.util.ArrayList;

/**
 * resultPaths and errorPaths are each locked on themselves when appended.
 */
public class ServiceProgress {
    public int savedCount;
    public int copiedCount;
    public int errorCount;
    public int maxProgress;
    public int maxCompleted;
    public final Context context;
    public int totalCount;
    public String folderName;
    public final ArrayList resultPaths;
    public final ArrayList errorPaths;

    public ServiceProgress(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // totalCount starts at 1, so a fresh progress (0 completed) is below total until the real
        // count is set. With 0, the service would end on its first progress update.
        this.totalCount = 1;
        this.folderName = "";
        this.resultPaths = new ArrayList<>();
        this.errorPaths = new ArrayList<>();
    }

    public final void addResultPath(String str) {
        Intrinsics.checkNotNullParameter(str, "filePath");
        Logger.debug(this, "addResultPath: " + str);
        synchronized (this.resultPaths) {
            this.resultPaths.add(str);
        }
    }

    /**
     * Completed is saved plus copied plus errors, e.g. 3 + 1 + 2 = 6.
     */
    public final int getCompletedCount() {
        return getSuccessCount() + this.errorCount;
    }

    /** The path shown with the progress (the output file or folder); the same field as folderName. */
    public final String getFilePath() {
        return this.folderName;
    }

    /** Same as getFilePath. */
    public final String getPath() {
        return getFilePath();
    }

    /** Same as setFilePath. */
    public final void setPath(String path) {
        setFilePath(path);
    }

    public final void setFilePath(String filePath) {
        this.folderName = filePath;
    }

    /** The files that failed (errorCount). */
    public final int getFailedCount() {
        return this.errorCount;
    }

    /**
     * The second result count reported beside savedCount (the result dialog's second number):
     * copiedCount, which a run that only saves leaves at 0.
     */
    public final int getSkippedCount() {
        return this.copiedCount;
    }

    public final int getSuccessCount() {
        return this.savedCount + this.copiedCount;
    }
}
