/*
 * Reacts to the media scanner's result for a saved image by updating the media store.
 * onFileScanned logs the scanned path and stops on a null path. Otherwise it calls
 * AnalyticsInit.holder.updateMediaResolver with that path. When the update returns false, it
 * schedules one retry as an ImageSaveJob on the IO dispatcher 300 ms later.
 */
package app.assistant.support;

import android.content.Context;
import android.net.Uri;

import app.util2.Logger;

import coroutines.AppDispatchers;

import media.MediaItem;

import edit.EditType;

public final class ImageScanListener implements ScanCallback {
    public final boolean overwrite;
    public final EditType operation;
    public final MediaItem options;
    public final int width;
    public final int height;
    public final Context context;
    public final String fileName;
    public final String filePath;

    public ImageScanListener(int width, int height, Context context, EditType operation, String str, String fileName, MediaItem options, boolean z) {
        this.width = width;
        this.height = height;
        this.context = context;
        this.operation = operation;
        this.filePath = str;
        this.fileName = fileName;
        this.options = options;
        this.overwrite = z;
    }

    @Override // app.assistant.support.ScanCallback
    public final void onFileScanned(String str, Uri uri) {
        Logger.logInfo(this, "MediaScannerUtils", "onImageScanCompleted after save file: " + Logger.formatPath(str));
        // A null path means the scan produced nothing, so the path given at construction is logged
        // instead.
        if (str == null) {
            Logger.logInfo(this, "MediaScannerUtils", "scan file error with null path: " + Logger.formatPath(this.filePath));
            return;
        }
        MediaItem mediaItem = this.options;
        // The scanned path str is passed on, not the stored filePath. With a null media item, no
        // update or retry happens.
        if (mediaItem != null && !AnalyticsInit.holder.updateMediaResolver(this.width, this.height, this.context, this.operation, str, this.fileName, mediaItem, this.overwrite)) {
            MainDispatch.launchDelayed(AppDispatchers.ioDispatcher, new ImageSaveJob(this.width, this.height, this.context, this.operation, str, this.fileName, mediaItem, this.overwrite), 300L);
        }
    }
}
