/*
 * Sorts a batch of rotate items into images and videos on a shared RotateState, registers one
 * loading entry per file, and queues one edit job per item on the state's task handler. Videos get
 * the first loading indices and images follow, but image jobs are queued before video jobs. Images
 * combine the requested angle with their EXIF orientation, while videos use the angle alone and
 * are first checked for rotate support. The state's two lists must already be ArrayLists, because
 * items are appended to them.
 */
package app.assistant2;

import android.media.ExifInterface;

import com.samsung.android.gallery.assistant.app.model.ActionItem;
import com.samsung.android.gallery.assistant.app.model.LoadingItem;
import com.samsung.android.gallery.assistant.app.model.RotateItem;
import com.samsung.android.gallery.assistant.common.handler.TranscodeError;

import edit.EditType;

import editjob.EditJob;

import imageedit.ImageEditJob;
import imageedit.ImageEditOptions;

import java.util.ArrayList;
import java.util.List;

import media.MediaItem;

import app.assistant.process.ProcessCallback;

import videoconfig.VideoEditOptions;

import videoedit.VideoEditJob;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class RotateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RotateState state;
    public final List items;

    public RotateJob(RotateState rotateState, List list, Continuation continuation) {
        super(2, continuation);
        this.state = rotateState;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The coroutine scope is not kept; each copy shares the same state and item list.
        return new RotateJob(this.state, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RotateJob rotateJob = (RotateJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs at once, and Unit is returned whatever the body yields.
        rotateJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            RotateState rotateState = this.state;
            List<RotateItem> list = this.items;
            for (RotateItem item : list) {
                // Items that are neither images nor videos are dropped and get no loading entry or
                // job.
                if (item.mediaItem.isImage()) {
                    ((ArrayList) rotateState.rotateList).add(item);
                } else if (item.mediaItem.isVideo()) {
                    ((ArrayList) rotateState.flipList).add(item);
                }
            }
            ArrayList allLoadingItems = new ArrayList();
            ArrayList<RotateItem> videoItems = (ArrayList) rotateState.flipList;
            ArrayList videoLoadingItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(videoItems, 10));
            // index runs across both loops, so 2 videos and 3 images get indices 0 and 1, then 2
            // to 4.
            int index = 0;
            for (RotateItem item : videoItems) {
                String path = item.mediaItem.filePath;
                LoadingItem loadingItem = new LoadingItem(path, index, 40);
                // Entries are keyed by path, so a repeated path replaces the earlier map entry
                // while both entries stay in the submitted list.
                rotateState.loadingData.itemsByPath.put(item.mediaItem.filePath, loadingItem);
                videoLoadingItems.add(loadingItem);
                index++;
            }
            allLoadingItems.addAll(videoLoadingItems);
            ArrayList<RotateItem> imageItems = (ArrayList) rotateState.rotateList;
            ArrayList imageLoadingItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(imageItems, 10));
            for (RotateItem item : imageItems) {
                String path = item.mediaItem.filePath;
                LoadingItem loadingItem = new LoadingItem(path, index, 56);
                rotateState.loadingData.itemsByPath.put(item.mediaItem.filePath, loadingItem);
                imageLoadingItems.add(loadingItem);
                index++;
            }
            allLoadingItems.addAll(imageLoadingItems);
            // All entries are submitted before any job is queued.
            rotateState.loadingData.submit(allLoadingItems, false);
            ProcessCallback callback = rotateState.callback;
            for (RotateItem item : (ArrayList<RotateItem>) rotateState.rotateList) {
                String inFilePath = item.mediaItem.filePath;
                Intrinsics.checkNotNullParameter(inFilePath, "inFilePath");
                EditJob job = new ImageEditJob(inFilePath, 1);
                ((ImageEditOptions) job.getOptions()).degree = item.getDegree();
                ((ImageEditOptions) job.getOptions()).angle = item.getAngle();
                ((ImageEditOptions) job.getOptions()).flipHorizontal = item.flipHorizontal;
                ((ImageEditOptions) job.getOptions()).flipVertical = item.flipVertical;
                MediaItem mediaItem = item.mediaItem;
                Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
                ((ImageEditOptions) job.getOptions()).mediaItem = mediaItem;
                String imagePath = mediaItem.filePath;
                Intrinsics.checkNotNullParameter(imagePath, "imagePath");
                // An unreadable file throws here, which ends the loop after the images already
                // queued; the error leaves through the outer catch.
                ExifInterface exifInterface = new ExifInterface(imagePath);
                float orientationDegrees;
                // A missing Orientation tag reads as 1. Only tags 3, 6 and 8 add a turn, of 180,
                // 90 and 270 degrees respectively; every other value adds none.
                switch (exifInterface.getAttributeInt("Orientation", 1)) {
                    case 3:
                        orientationDegrees = 180.0f;
                        break;
                    case 6:
                        orientationDegrees = 90.0f;
                        break;
                    case 8:
                        orientationDegrees = 270.0f;
                        break;
                    default:
                        orientationDegrees = 0.0f;
                        break;
                }
                // The rotation folds in the stored orientation and wraps at 360: an angle of 90 on
                // a file tagged 6 gives (90 + 90) % 360 = 180, and 270 on a file tagged 8 gives
                // 540 % 360 = 180.
                job.getOptions().rotation = (int) ((item.getAngle() + orientationDegrees) % 360);
                job.setCallback(callback);
                // addJob turns the job into a task request, marks it as overwriting unless copies
                // are kept, and hands it to the state's task handler.
                rotateState.addJob(job);
            }
            for (RotateItem item : (ArrayList<RotateItem>) rotateState.flipList) {
                boolean supported = ActionItem.isItemSupported(ActionItem.ROTATE, item.mediaItem);
                MediaItem mediaItem = item.mediaItem;
                // Unsupported videos are reported as not supported and get no job, though their
                // loading entry already exists.
                if (!supported) {
                    rotateState.reportError(mediaItem.filePath, TranscodeError.TRANSCODE_ERROR_NOT_SUPPORTED);
                    continue;
                }
                String path = mediaItem.filePath;
                VideoEditJob job = new VideoEditJob(path, 1);
                EditType editType = EditType.ROTATE;
                Intrinsics.checkNotNullParameter(editType, "editType");
                ((VideoEditOptions) job.getOptions()).editType = editType;
                ((VideoEditOptions) job.getOptions()).flipHorizontal = item.flipHorizontal;
                ((VideoEditOptions) job.getOptions()).flipVertical = item.flipVertical;
                job.setMediaItem(mediaItem);
                // Videos also carry replaceOriginal, the inverse of saveCopy, besides the flag set
                // when the request is queued.
                job.getOptions().replaceOriginal = !rotateState.saveCopy;
                // Unlike the image path, the angle is used as given, with no orientation added and
                // no wrapping.
                job.getOptions().rotation = (int) item.getAngle();
                job.setCallback(callback);
                rotateState.addJob(job);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions, such as the EXIF read error, leave without being declared.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
