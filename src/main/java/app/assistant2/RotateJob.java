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

/**
 * Splits the chosen items into image and video lists, registers a loading entry for each, then
 * queues one edit job per item.
 */
public final class RotateJob extends J6.i_2 implements R6.c {
    public final RotateState state;
    public final List items;

    public RotateJob(RotateState rotateState, List list, H6.d_2 continuation) {
        super(continuation);
        this.state = rotateState;
        this.items = list;
    }

    @Override
    public final H6.d_2 create(Object obj, H6.d_2 continuation) {
        return new RotateJob(this.state, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RotateJob rotateJob = (RotateJob) create((k8.u_2) obj, (H6.d_2) obj2);
        D6.q_2 unit = D6.q_2.a;
        rotateJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            I6.a_2 coroutineSingletons = I6.a_2.COROUTINE_SUSPENDED;
            B4.e_2.A0(obj);
            RotateState rotateState = this.state;
            List<RotateItem> list = this.items;
            // Images go to rotateList and videos to flipList. Items that are neither are dropped
            // and get no loading entry or job.
            for (RotateItem item : list) {
                if (item.mediaItem.isImage()) {
                    ((ArrayList) rotateState.rotateList).add(item);
                } else if (item.mediaItem.isVideo()) {
                    ((ArrayList) rotateState.flipList).add(item);
                }
            }
            ArrayList allLoadingItems = new ArrayList();
            ArrayList<RotateItem> videoItems = (ArrayList) rotateState.flipList;
            ArrayList videoLoadingItems = new ArrayList(E6.o_2.l0(videoItems));
            // One index runs across both lists, so positions are unique and 0-based. With 2 videos
            // and 3 images, the videos get 0 and 1 and the images 2 to 4.
            int index = 0;
            for (RotateItem item : videoItems) {
                String path = item.mediaItem.filePath;
                LoadingItem loadingItem = new LoadingItem(path, index, 40);
                // Keyed by file path, so a second item with the same path replaces the earlier
                // entry.
                rotateState.loadingData.itemsByPath.put(item.mediaItem.filePath, loadingItem);
                videoLoadingItems.add(loadingItem);
                index++;
            }
            allLoadingItems.addAll(videoLoadingItems);
            ArrayList<RotateItem> imageItems = (ArrayList) rotateState.rotateList;
            ArrayList imageLoadingItems = new ArrayList(E6.o_2.l0(imageItems));
            for (RotateItem item : imageItems) {
                String path = item.mediaItem.filePath;
                LoadingItem loadingItem = new LoadingItem(path, index, 56);
                rotateState.loadingData.itemsByPath.put(item.mediaItem.filePath, loadingItem);
                imageLoadingItems.add(loadingItem);
                index++;
            }
            allLoadingItems.addAll(imageLoadingItems);
            // All loading entries are submitted at once, before any job is queued.
            rotateState.loadingData.submit(allLoadingItems, false);
            ProcessCallback callback = rotateState.callback;
            for (RotateItem item : (ArrayList<RotateItem>) rotateState.rotateList) {
                String inFilePath = item.mediaItem.filePath;
                S6.k_2.e(inFilePath, "inFilePath");
                EditJob job = new ImageEditJob(inFilePath, 1);
                ((ImageEditOptions) job.getOptions()).degree = item.getDegree();
                ((ImageEditOptions) job.getOptions()).angle = item.getAngle();
                ((ImageEditOptions) job.getOptions()).flipHorizontal = item.flipHorizontal;
                ((ImageEditOptions) job.getOptions()).flipVertical = item.flipVertical;
                MediaItem mediaItem = item.mediaItem;
                S6.k_2.e(mediaItem, "mediaItem");
                ((ImageEditOptions) job.getOptions()).mediaItem = mediaItem;
                String imagePath = mediaItem.filePath;
                S6.k_2.e(imagePath, "imagePath");
                // EXIF orientation tags 3, 6 and 8 mean rotations of 180, 90 and 270 degrees. Any
                // other or missing tag counts as 0.
                ExifInterface exifInterface = new ExifInterface(imagePath);
                float orientationDegrees;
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
                // The user angle is added to the EXIF rotation and wrapped into 0 to 359. For
                // example, 90 + 270 = 360 gives 0, and 180 + 90 gives 270.
                job.getOptions().rotation = (int) ((item.getAngle() + orientationDegrees) % 360);
                job.setCallback(callback);
                rotateState.addJob(job);
            }
            for (RotateItem item : (ArrayList<RotateItem>) rotateState.flipList) {
                boolean supported = ActionItem.isItemSupported(ActionItem.ROTATE, item.mediaItem);
                MediaItem mediaItem = item.mediaItem;
                // An unsupported video is reported and skipped. Its loading entry has already been
                // submitted.
                if (!supported) {
                    rotateState.reportError(mediaItem.filePath, TranscodeError.TRANSCODE_ERROR_NOT_SUPPORTED);
                    continue;
                }
                String path = mediaItem.filePath;
                VideoEditJob job = new VideoEditJob(path, 1);
                EditType editType = EditType.ROTATE;
                S6.k_2.e(editType, "editType");
                ((VideoEditOptions) job.getOptions()).editType = editType;
                ((VideoEditOptions) job.getOptions()).flipHorizontal = item.flipHorizontal;
                ((VideoEditOptions) job.getOptions()).flipVertical = item.flipVertical;
                job.setMediaItem(mediaItem);
                // With saveCopy off, the video job overwrites the original file.
                job.getOptions().replaceOriginal = !rotateState.saveCopy;
                // Video rotation uses only the user angle; EXIF orientation is not applied here.
                job.getOptions().rotation = (int) item.getAngle();
                job.setCallback(callback);
                rotateState.addJob(job);
            }
            return D6.q_2.a;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
