/*
 * Saves sticker bitmaps one at a time for the sticker service and reports each outcome back to it.
 * The caller puts a bitmap and its MediaItem in pendingResult and sets action; saveSticker
 * consumes that pair and writes the bitmap in the way the action's ordinal selects, reporting
 * directly through updateResult or through a callback. updateResult either saves the next pending
 * pair or counts the outcome and asks the service to refresh progress and process its next item.
 * hadSuccess and savedUris collect results over the batch.
 */
package app.assistant2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import kotlin.collections.EmptyList;
import app.assistant.support.MediaScanClient;
import app.assistant.support.MiscUtils;
import app.media3.ShareUtils;
import app.media3.StickerPaths;
import app.sticker.PhotoServiceConnection;
import app.sticker.PhotoServiceManager;
import app.ui.hilt.ScaleGestureHelper;
import app.util2.Logger;
import callbacks.SaveResultCallback;
import com.samsung.android.gallery.assistant.app.model.StickerAction;
import com.samsung.android.gallery.assistant.app.model.StickerItem;
import com.samsung.android.gallery.assistant.app.service.StickerService;
import media.MediaItem;
import service.ServiceProgress;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class StickerSaver extends ServiceProgress {
    public PhotoServiceManager photoServiceManager;
    /**
     * Uris of stickers saved by the ordinal-0 case and of successful results that carry a path
     * string.
     */
    public final ArrayList savedUris;
    public final StickerCallback callback;
    /** The saver's owner (the same object as callback), whose results are reported. */
    public final StickerCallback owner;
    /**
     * Bitmap and MediaItem waiting to be saved; null means nothing to save. saveSticker clears it
     * before writing, so a result reported during the write is counted instead of starting another
     * save.
     */
    public Pair pendingResult;
    public StickerAction action;
    public List<StickerItem> stickers;
    /**
     * Sticky over the batch: becomes true once any result succeeds, and serves as the outcome when
     * saveSticker finds nothing pending.
     */
    public boolean hadSuccess;

    public StickerSaver(Context context, StickerCallback stickerCallback) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(stickerCallback, "callBack");
        this.callback = stickerCallback;
        this.owner = stickerCallback;
        this.stickers = EmptyList.INSTANCE;
        this.action = StickerAction.SAVE_AS_STICKER;
        this.savedUris = new ArrayList();
    }

    public final void saveSticker() {
        Uri uri;
        // Passed to SaveResultCallback in the ordinal-2 case.
        int i = 1;
        boolean z = true;
        Pair dimensions = this.pendingResult;
        // With nothing pending, the batch's overall success is reported in place of a single
        // result.
        if (dimensions == null) {
            updateResult(null, this.hadSuccess, false);
            return;
        }
        Bitmap bitmap2 = (Bitmap) dimensions.getFirst();
        Intrinsics.checkNotNull(dimensions);
        MediaItem mediaItem = (MediaItem) dimensions.getSecond();
        this.pendingResult = null;
        StickerAction action2 = this.action;
        Context context = this.context;
        // Cases are the ordinals of StickerAction
        switch (action2.ordinal()) {
            // Writes to the copy folder under the files dir with a millisecond-stamped name, gets
            // a share Uri, keeps it on success and reports the result at once.
            case 0:
                String str = StickerPaths.authority;
                String a = "Sticker_" + System.currentTimeMillis();
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(a, "fileName");
                Intrinsics.checkNotNullParameter(bitmap2, "bitmap");
                File filesDir = context.getFilesDir();
                Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
                File saveBitmapToFile = ShareUtils.saveBitmapToFile(filesDir, StickerPaths.copyDir, a, bitmap2);
                if (saveBitmapToFile != null) {
                    uri = ShareUtils.getShareUri(context, saveBitmapToFile, "*");
                } else {
                    uri = null;
                }
                if (uri == null) {
                    // z ends false when either the file write or the share Uri failed.
                    z = false;
                }
                if (z) {
                    ArrayList arrayList = this.savedUris;
                    Intrinsics.checkNotNull(uri);
                    arrayList.add(uri);
                }
                updateResult(null, z, false);
                break;
            // Writes a timestamp-named file to a fixed public folder; on a failed write the finish
            // callback gets two nulls, otherwise a media scan of the path runs and its completion
            // reaches the finish callback through ScaleGestureHelper.
            case 2:
                String str2 = StickerPaths.authority;
                String access76 = MiscUtils.buildTimestamp();
                SaveResultCallback finishCallback = new SaveResultCallback(this, i, mediaItem);
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(access76, "fileName");
                Intrinsics.checkNotNullParameter(bitmap2, "bitmap");
                File selectedFile = ShareUtils.saveBitmapToFile(new File("/storage/emulated/0/DCIM/Clipped images/"), (String) null, access76, bitmap2);
                if (selectedFile == null) {
                    finishCallback.invoke(null, null);
                    break;
                } else {
                    String path = selectedFile.getPath();
                    Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                    new MediaScanClient(context, path, new ScaleGestureHelper(selectedFile, 2, finishCallback));
                    break;
                }
            // Writes to the cache folder under the files dir and gets a share Uri for another
            // package, then queues it with the photo service manager; a missing Uri is reported as
            // a failure straight away.
            case 1:
                String str3 = StickerPaths.authority;
                String str4 = "sticker_" + System.currentTimeMillis();
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(str4, "fileName");
                Intrinsics.checkNotNullParameter(bitmap2, "bitmap");
                File filesDir2 = context.getFilesDir();
                Intrinsics.checkNotNullExpressionValue(filesDir2, "getFilesDir(...)");
                File saveBitmapToFile2 = ShareUtils.saveBitmapToFile(filesDir2, StickerPaths.cacheDir, str4, bitmap2);
                Uri shareUri;
                if (saveBitmapToFile2 != null) {
                    shareUri = ShareUtils.getShareUri(context, saveBitmapToFile2, "com.sec.android.mimage.photoretouching");
                } else {
                    shareUri = null;
                }
                if (shareUri == null) {
                    updateResult(null, false, false);
                    break;
                } else {
                    // The manager is made once per saver, and its callback routes the service's
                    // results into updateResult.
                    if (this.photoServiceManager == null) {
                        PhotoServiceManager photoServiceManager2 = new PhotoServiceManager(context);
                        photoServiceManager2.callback = new UpdateResultCallback(3, this, StickerSaver.class, "updateResult", "updateResult(ZZLjava/lang/String;)V", 0);
                        this.photoServiceManager = photoServiceManager2;
                    }
                    PhotoServiceManager photoServiceManager3 = this.photoServiceManager;
                    Intrinsics.checkNotNull(photoServiceManager3);
                    try {
                        // Waits 100 ms before queueing; an interrupt is rethrown unchecked through
                        // sneakyThrow.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        throw sneakyThrow(e);
                    }
                    // Queued in both branches below: a bind is started when not yet bound,
                    // otherwise sendNextSticker is called on the bound manager.
                    photoServiceManager3.uriQueue.add(shareUri);
                    AtomicBoolean atomicBoolean = photoServiceManager3.bound;
                    if (!atomicBoolean.get()) {
                        try {
                            Logger.info(photoServiceManager3, "PhotoServiceManager", "Attempt to bindService with PhotoEditor");
                            Intent intent = new Intent();
                            intent.setComponent(new ComponentName("com.sec.android.mimage.photoretouching", "com.sec.android.mimage.photoretouching.service.MyStickerService"));
                            // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, and the bindService
                            // flag 1 is Context.BIND_AUTO_CREATE.
                            intent.addFlags(1);
                            Context context2 = photoServiceManager3.context;
                            PhotoServiceConnection photoServiceConnection = photoServiceManager3.connection;
                            Intrinsics.checkNotNull(photoServiceConnection);
                            if (context2.bindService(intent, photoServiceConnection, 1)) {
                                // bound is set only when bindService returns true. A failed or
                                // throwing bind is logged and reported as a failed result.
                                atomicBoolean.set(true);
                                break;
                            } else {
                                Logger.error(photoServiceManager3, "PhotoServiceManager", "service binding with PhotoEditor failed");
                                updateResult(null, false, false);
                                break;
                            }
                        } catch (Exception e) {
                            Logger.error(photoServiceManager3, "PhotoServiceManager", "Service binding with PhotoEditor failed, exception is: " + e.getMessage());
                            updateResult(null, false, false);
                            break;
                        }
                    } else {
                        photoServiceManager3.sendNextSticker();
                        break;
                    }
                }
            default:
                break;
        }
        // Recycled after every case, including those that finish later through callbacks, so the
        // bitmap must not be used after saveSticker returns; each case has already written the
        // file by then.
        bitmap2.recycle();
    }

    /**
     * str is a result path and success the outcome; error only appears in the log.
     */
    public final void updateResult(String str, boolean success, boolean error) {
        Logger.debug(this, "result: " + success + ", error: " + error + ", " + str);
        this.hadSuccess = success | this.hadSuccess;
        // When another pair is pending, this result only feeds hadSuccess and the pending pair is
        // saved next; counting and progress wait until nothing is pending.
        if (this.pendingResult != null) {
            saveSticker();
        } else {
            if (success) {
                // A path string sets folderName and is recorded as a result path and as a Uri; a
                // success without a path is still counted.
                if (str != null) {
                    this.folderName = str;
                    addResultPath(str);
                    this.savedUris.add(Uri.parse(str));
                }
                this.savedCount++;
            } else {
                this.errorCount++;
            }
            // callback is cast to StickerService here, so this branch needs the owner to be one;
            // it then refreshes progress and moves the batch on.
            StickerService stickerService = (StickerService) this.callback;
            stickerService.updateProgress();
            stickerService.batchProcessor.processNext();
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original exception is thrown unchanged; the
        // declared RuntimeException return only lets callers write throw.
        throw (T) thrown;
    }
}
