/*
 * Listener that turns transcoding events into work on its owning task. Type 0 treats the owner as
 * a WatermarkVideoTask and any other value as a TranscodeJob, and a mismatched owner makes the
 * casts fail. Start and progress events are wrapped in handlers and given to the owner's
 * notifyListener. For type 0, errors and completion only null-check their arguments. For a job,
 * the first error fails it and removes the temporary output. On completion, an uncancelled job
 * copies the output over the original or to a new gallery path, records re-edit data if the
 * original was moved aside, then reports success or a save error. The temporary output is deleted
 * whether or not the job was cancelled.
 */
package app.transcode;

import kotlin.Pair;

import app.assistant.bridge.DispatchLambda;

import app.assistant.support.ImageFileUtils;
import app.assistant.support.MiscUtils;

import kotlin.jvm.internal.Intrinsics;

import app.assistant.process.ProcessCallback;

import app.util2.Logger;

import app.viewer.util.ViewerCallback;

import app.media.task.TaskListener;
import app.media.task.TaskRequest;
import app.media.task.TaskThread;

import app.transcode2.TranscodeJob;
import app.transcode2.TranscodingRequest;

import app.editor.nondestructive.NonDestructiveManager;

import com.samsung.android.gallery.assistant.common.handler.TranscodeError;

import edit.EditType;

import media.MediaItem;

import android.content.Context;

import java.io.File;

public final class TranscodeListener implements TaskListener {
    public final int type;
    public final TaskThread owner;

    public TranscodeListener(TaskThread owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onStart(String filePath) {
        switch (type) {
            case 0:
                WatermarkVideoTask watermarkVideoTask = (WatermarkVideoTask) owner;
                // ResultHandler type 2 calls onStart with the task's request path; the filePath
                // argument is not used.
                watermarkVideoTask.notifyListener(false, new ResultHandler(watermarkVideoTask, 2));
                break;
            default:
                TranscodeJob job = (TranscodeJob) owner;
                job.notifyListener(false, new ViewerCallback(18, job));
                break;
        }
    }

    @Override
    public final void onProgress(int percent, String filePath) {
        switch (type) {
            case 0:
                WatermarkVideoTask watermarkVideoTask = (WatermarkVideoTask) owner;
                // Progress handlers take the path from the owner's request, not from filePath.
                watermarkVideoTask.notifyListener(false, new ProgressHandler(this, watermarkVideoTask, percent));
                break;
            default:
                TranscodeJob job = (TranscodeJob) owner;
                job.notifyListener(false, new ProgressHandler(this, percent, job));
                break;
        }
    }

    @Override
    public final void onError(String filePath, TranscodeError error) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(filePath, "filePath");
                Intrinsics.checkNotNullParameter(error, "error");
                // Watermark tasks get no error report from this listener.
                break;
            default:
                Intrinsics.checkNotNullParameter(filePath, "filePath");
                Intrinsics.checkNotNullParameter(error, "error");
                TranscodeJob job = (TranscodeJob) owner;
                // getAndSet makes the failure one-shot. The first error sets cancelled2 and fails
                // the job. Later calls, and any made after cancelled2 is already true, do nothing.
                if (!job.cancelled2.getAndSet(true)) {
                    job.fail(filePath, error);
                    TranscodeJob.deleteOutputFile(job);
                }
                break;
        }
    }

    @Override
    public final void onComplete(String filePath) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(filePath, "filePath");
                break;
            default:
                Intrinsics.checkNotNullParameter(filePath, "filePath");
                TranscodeJob job = (TranscodeJob) owner;
                // A cancelled job skips saving and only has its temporary output deleted.
                if (!job.cancelled) {
                    TaskRequest request = job.request;
                    // Logs details of the source first, then of the transcoded output.
                    job.logVideoInfo(((TranscodingRequest) request).path, true);
                    job.logVideoInfo(job.outputPath, false);
                    // When enabled, onBlockCancelled is sent here and onReleaseCancelled after
                    // saving, both only if a listener is set.
                    if (request.enabled) {
                        TaskListener listener = request.listener;
                        if (listener != null) {
                            ((ProcessCallback) listener).onBlockCancelled();
                        }
                    }
                    TaskRequest transcodingRequest = (TranscodingRequest) request;
                    boolean replaceEnabled = transcodingRequest.enabled;
                    NonDestructiveManager manager = NonDestructiveManager.INSTANCE;
                    Object savedOriginalPath;
                    Object overlayPath;
                    // In replace mode the original is moved aside first. The pair gives the saved
                    // original's path and an overlay path, which are used later for re-edit data.
                    // Logger.appContext must be set, or checkNotNull throws.
                    if (replaceEnabled) {
                        transcodingRequest.getClass();
                        Context context = Logger.appContext;
                        Intrinsics.checkNotNull(context);
                        Pair moveResult = manager.moveVideoOriginal(context, ((TranscodingRequest) request).path);
                        savedOriginalPath = moveResult.getFirst();
                        overlayPath = moveResult.getSecond();
                    } else {
                        overlayPath = null;
                        savedOriginalPath = null;
                    }
                    // Output validity is decided before any copying; an invalid output means
                    // nothing is saved.
                    boolean isOutputValid = TaskThread.isValidFile(job, job.outputPath);
                    Intrinsics.checkNotNullParameter(((TranscodingRequest) request).path, "originalPath");
                    TaskRequest destinationRequest = (TranscodingRequest) request;
                    // The gallery path is built from the source path and the replace flag; in copy
                    // mode the output is written there.
                    String destinationPath = ImageFileUtils.createGalleryFilePath(destinationRequest.path, destinationRequest.enabled, false, true);
                    ImageFileUtils fileUtils = MiscUtils.primaryHolder;
                    boolean isSaved;
                    if (isOutputValid) {
                        TaskRequest copyRequest = (TranscodingRequest) request;
                        String originalPath = copyRequest.path;
                        String tempCachePath = job.outputPath;
                        boolean replace = copyRequest.enabled;
                        Intrinsics.checkNotNullParameter(originalPath, "originalPath");
                        Intrinsics.checkNotNullParameter(tempCachePath, "tempCachePath");
                        Intrinsics.checkNotNullParameter(destinationPath, "destinationPath");
                        File originalFile = new File(originalPath);
                        File tempCachedFile = new File(tempCachePath);
                        File destinationFile = new File(destinationPath);
                        // Metadata is copied from the original into the temporary file before that
                        // file is copied out, so the saved video carries it.
                        ImageFileUtils.copyMetadata(originalPath, tempCachePath);
                        // Replace mode copies over the original file, and copy mode writes to the
                        // destination. A missing temporary file or a failed copy leaves isSaved
                        // false.
                        if (tempCachedFile.exists() && (replace ? fileUtils.copyFile(tempCachedFile, originalFile)
                                : fileUtils.copyFile(tempCachedFile, destinationFile))) {
                            // The original was overwritten in place; move it to the destination name
                            if (replace && !destinationFile.getAbsolutePath().equals(originalPath)) {
                                // Example: if the destination name differs from the original path,
                                // success depends on the rename; if the two match, the copy alone
                                // counts.
                                isSaved = originalFile.renameTo(destinationFile);
                            } else {
                                isSaved = true;
                            }
                        } else {
                            isSaved = false;
                        }
                    } else {
                        isSaved = false;
                    }
                    if (isSaved) {
                        // Both paths are non-null only after the replace-mode move. Without them
                        // the overlay is prepared with null and no re-edit data is saved.
                        if (savedOriginalPath != null && overlayPath != null) {
                            String overlay = (String) overlayPath;
                            job.prepareOverlay(destinationPath, overlay);
                            TranscodingRequest transcodingRequest2 = (TranscodingRequest) request;
                            MediaItem mediaItem = transcodingRequest2.transcodeSettings;
                            if (mediaItem != null) {
                                String original = (String) savedOriginalPath;
                                EditType editType = transcodingRequest2.metadataReader;
                                int angle;
                                int rotationAngle;
                                // Example: page 90 gives (360 - 90) / 90 = 3 and page 270 gives 1.
                                // Page 0, or an edit that is not a rotation, gives 0.
                                if (editType == EditType.ROTATE && (angle = transcodingRequest2.page) != 0) {
                                    rotationAngle = (360 - angle) / 90;
                                } else {
                                    rotationAngle = 0;
                                }
                                // The mode argument is 1 when useHardwareCodec is set, otherwise 2
                                // when isCancelled is set, otherwise 0.
                                NonDestructiveManager.saveReEditData(destinationPath, original, overlay, mediaItem, rotationAngle,
                                        transcodingRequest2.useHardwareCodec ? 1 : transcodingRequest2.isCancelled ? 2 : 0,
                                        editType, job.swapDimensions);
                            }
                        } else {
                            job.prepareOverlay(destinationPath, null);
                        }
                        // Success is reported with the final destination path.
                        job.notifyListener(true, new DispatchLambda(job, 16, destinationPath));
                    } else {
                        // Only copy mode removes what was left at the destination; in replace mode
                        // the destination path is not deleted.
                        if (!((TranscodingRequest) request).enabled) {
                            fileUtils.deleteRecursively(destinationPath);
                        }
                        // The save error type is set on the job before the error is reported for
                        // the source path.
                        job.setErrorType(TranscodeError.SAVE_FILE_ERROR);
                        TaskThread.reportError(job, ((TranscodingRequest) request).path);
                    }
                    Logger.log(this, "onCompleted: save cache = " + isOutputValid + ", move file = " + isSaved);
                    // Pairs with the onBlockCancelled call made before saving.
                    if (request.enabled) {
                        TaskListener listener = request.listener;
                        if (listener != null) {
                            ((ProcessCallback) listener).onReleaseCancelled();
                        }
                    }
                    // The temporary output is removed after success and after failure alike.
                    TranscodeJob.deleteOutputFile(job);
                } else {
                    TranscodeJob.deleteOutputFile(job);
                }
                break;
        }
    }
}
