/*
 * Saves an edited copy of an image for three kinds of request, chosen by the constructor and kept
 * in type: rotate and flip (0), watermark (1) and plain rescale (2). saveCacheFile decodes the
 * media item and builds the edited bitmap for that kind. It then encodes the bitmap to cachePath
 * in a format picked from the original file and returns that path, or sets TRANSCODE_ERROR_UNKNOWN
 * and returns null. copyMetadata adds watermark details for kind 1, and run marks kind 0 as a
 * ROTATE edit before the inherited run.
 */
package transcode2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import app.assistant.support.ImageFileHelper;
import app.assistant.support.ImageFileUtils;
import app.bitmap.BitmapLoader;
import app.bitmap.BitmapUtils;
import app.editor.model.EditType;
import app.editor.nondestructive.NonDestructiveManager;
import app.frame.WatermarkFactory;
import app.handler.BaseLruCache;
import app.media.task.TaskThread;
import app.saver.BurstSaveTask;
import app.util2.Logger;
import com.samsung.android.gallery.assistant.common.handler.TranscodeError;
import kotlin.jvm.internal.Intrinsics;
import media.MediaItem;
import watermark.model.WatermarkInfo;
import watermark.model.WatermarkProperties;

import java.io.File;
import java.io.IOException;

public final class ImageEditTask extends BurstSaveTask {
    /** 0 for a rotate request, 1 for a watermark request. */
    public final int type;
    /**
     * Log tag set by the constructor and returned by getLogTag.
     */
    public final String tag;

    public ImageEditTask(ImageRotateRequest request) {
        super(request);
        Intrinsics.checkNotNullParameter(request, "request");
        this.type = 0;
        this.tag = "ImageRotateTask";
    }

    /** A plain re-encode of the image at the request's scale (kind 2). */
    public ImageEditTask(ImageTranscodeRequest request) {
        super(request);
        Intrinsics.checkNotNullParameter(request, "request");
        this.type = 2;
        this.tag = "ImageTranscodeTask";
    }

    public ImageEditTask(ImageEditRequest request) {
        super(request);
        Intrinsics.checkNotNullParameter(request, "request");
        this.type = 1;
        this.tag = "ImageWatermarkTask";
    }

    @Override
    public final String getLogTag() {
        return this.tag;
    }

    @Override
    public final String saveCacheFile(String cachePath, MediaItem item, String originalPath) {
        // Each case casts this.request to the request class its constructor took, so type and
        // request class must stay in step.
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(originalPath, "originalPath");
                long id = item.id;
                Logger.info(this, this.tag, "saveCacheFile: " + id + " start#");
                ImageRotateRequest rotateRequest = (ImageRotateRequest) this.request;
                float rotation = rotateRequest.rotation;
                boolean flipHorizontal = rotateRequest.flipHorizontal;
                boolean flipVertical = rotateRequest.flipVertical;
                // Mirror first, then rotate around the origin
                Matrix matrix = new Matrix();
                // Only one mirror is applied, and a horizontal flip wins when both flags are set.
                // With rotation 90 and a horizontal flip, the image is mirrored left to right and
                // then turned 90 degrees.
                if (flipHorizontal) {
                    matrix.setScale(-1.0f, 1.0f);
                } else if (flipVertical) {
                    matrix.setScale(1.0f, -1.0f);
                }
                matrix.postRotate(rotation);
                float tiltAngle = rotateRequest.tiltAngle;
                Bitmap decoded = BitmapLoader.decodeSampled(item, 0, false, 14);
                // The tilt from rotateAndCropLargest is applied to the decoded pixels before the
                // EXIF correction and before the flip and rotation matrix.
                if (tiltAngle != 0.0f && decoded != null) {
                    decoded = BitmapUtils.rotateAndCropLargest(decoded, tiltAngle, true);
                }
                Bitmap bitmap;
                if (decoded == null) {
                    bitmap = null;
                } else {
                    Bitmap rotatedByExif = BitmapUtils.exifRotator.rotateByExif(originalPath, decoded, true);
                    Intrinsics.checkNotNull(rotatedByExif);
                    // Bitmap.createBitmap with a matrix sizes the result to the transformed
                    // bounds, so a 90-degree turn swaps width and height.
                    bitmap = Bitmap.createBitmap(rotatedByExif, 0, 0, rotatedByExif.getWidth(), rotatedByExif.getHeight(), matrix, true);
                    Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                    // createBitmap can hand back its input, so the EXIF-corrected bitmap is
                    // recycled only when a new object was returned.
                    if (!Intrinsics.areEqual(rotatedByExif, bitmap)) {
                        rotatedByExif.recycle();
                    }
                }
                Logger.info(this, this.tag, "saveCacheFile: " + id + " decode bitmap (" + (bitmap != null ? Integer.valueOf(bitmap.getWidth()) : null) + ", " + (bitmap != null ? Integer.valueOf(bitmap.getHeight()) : null) + ")");
                // A failed decode ends here with an unknown error and no file written.
                if (bitmap == null) {
                    setErrorType(TranscodeError.TRANSCODE_ERROR_UNKNOWN);
                    return null;
                }
                File file = new File(originalPath);
                ImageFileUtils fileUtils = ImageFileHelper.fileUtils;
                // The output format comes from the original file and the final bitmap size, not
                // from cachePath.
                String effectiveExtension = ImageFileUtils.getEffectiveExtension(file, bitmap.getWidth(), bitmap.getHeight());
                boolean saved;
                try {
                    switch (effectiveExtension) {
                        // HEIC and HEIF go through saveResizedImage at full scale, and every other
                        // format except GIF goes through compressBitmap.
                        case "heic":
                        case "heif":
                            saved = saveResizedImage(cachePath, bitmap, 1.0f);
                            break;
                        case "gif":
                            // GIFs are rewritten from the original file using only the matrix, so
                            // the decoded bitmap is not the output in this case.
                            saved = BurstSaveTask.saveGif(originalPath, cachePath, matrix);
                            break;
                        default:
                            saved = compressBitmap(bitmap, cachePath, effectiveExtension);
                            break;
                    }
                } catch (IOException e) {
                    // An IOException counts as a failed save and falls through to the cleanup
                    // below.
                    Logger.error(this, this.tag, "saveCacheFile failed e = " + e + ", cachePath = " + cachePath);
                    e.printStackTrace();
                    saved = false;
                }
                // Success needs both a true save result and a valid file at cachePath; otherwise
                // the output is deleted before the error is set.
                boolean isValidFile = TaskThread.isValidFile(this, cachePath);
                Logger.info(this, this.tag, "saveCacheFile: " + id + " compress file (" + effectiveExtension + ", " + saved + ", " + isValidFile + ")");
                // The bitmap is recycled on both outcomes because only the file at cachePath is
                // returned.
                bitmap.recycle();
                if (saved && isValidFile) {
                    return cachePath;
                }
                fileUtils.deleteRecursively(cachePath);
                setErrorType(TranscodeError.TRANSCODE_ERROR_UNKNOWN);
                return null;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(originalPath, "originalPath");
                ImageTranscodeRequest transcodeRequest = (ImageTranscodeRequest) this.request;
                // Kind 2 decodes the same way as kind 0 but applies only EXIF rotation and
                // scaling.
                Bitmap decoded = BitmapLoader.decodeSampled(item, 0, false, 14);
                if (decoded == null) {
                    setErrorType(TranscodeError.TRANSCODE_ERROR_UNKNOWN);
                    return null;
                }
                Bitmap source = BitmapUtils.exifRotator.rotateByExif(originalPath, decoded, true);
                float scale = transcodeRequest.scale;
                Bitmap scaled = source;
                // Scale only ever shrinks: a value at or below 0, or at or above 1, keeps full
                // size. At 0.25, 4000 by 3000 becomes 1000 by 750, and each side is at least 1, so
                // 3 by 2 at 0.1 becomes 1 by 1.
                if (scale > 0.0f && scale < 1.0f) {
                    scaled = Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)), Math.max(1, Math.round(source.getHeight() * scale)), true);
                    // The unscaled bitmap is recycled only when createScaledBitmap made a new
                    // object.
                    if (scaled != source) {
                        source.recycle();
                    }
                }
                String extension = ImageFileUtils.getEffectiveExtension(new File(originalPath), scaled.getWidth(), scaled.getHeight());
                boolean written;
                try {
                    // In this branch every format, HEIC included, is written through
                    // compressBitmap.
                    written = compressBitmap(scaled, cachePath, extension);
                } catch (IOException e) {
                    Logger.error(this, this.tag, "saveCacheFile failed e = " + e + ", cachePath = " + cachePath);
                    written = false;
                }
                scaled.recycle();
                if (written && TaskThread.isValidFile(this, cachePath)) {
                    return cachePath;
                }
                ImageFileHelper.fileUtils.deleteRecursively(cachePath);
                setErrorType(TranscodeError.TRANSCODE_ERROR_UNKNOWN);
                return null;
            }
            default: {
                Bitmap bitmap;
                Intrinsics.checkNotNullParameter(originalPath, "originalPath");
                long id = item.id;
                Logger.info(this, this.tag, "saveCacheFile: " + id + " start#");
                Bitmap bitmapSafe = BitmapLoader.decodeSampled(item, 0, true, 10);
                // A null decode skips watermarking and ends in the unknown-error return below.
                if (bitmapSafe != null) {
                    ImageEditRequest imageEditRequest = (ImageEditRequest) this.request;
                    // Frame data is filled only for an enabled frame: exposure details read from
                    // the file and a modified time worked out from the file and item.dateTaken.
                    if (imageEditRequest.getInfo().frame.enabled) {
                        imageEditRequest.getInfo().frame.exifInfo = ImageFileUtils.INSTANCE.readExposureInfo(originalPath);
                        imageEditRequest.getInfo().frame.modifiedTime = ImageFileUtils.INSTANCE.getTimeModified(originalPath, item.dateTaken);
                        // The frame painter reads cameraInfo and dateTime.
                        imageEditRequest.getInfo().frame.cameraInfo = imageEditRequest.getInfo().frame.exifInfo;
                        imageEditRequest.getInfo().frame.dateTime = imageEditRequest.getInfo().frame.modifiedTime;
                    }
                    Context context = Logger.context;
                    Intrinsics.checkNotNull(context);
                    WatermarkInfo info = imageEditRequest.getInfo();
                    WatermarkProperties watermarkProperties = imageEditRequest.properties;
                    // properties must be set on the request; when it is null, this throws
                    // UninitializedPropertyAccessException and nothing is saved.
                    if (watermarkProperties != null) {
                        bitmap = WatermarkFactory.create(context, bitmapSafe, info, watermarkProperties);
                        if (bitmap != null) {
                            int i = item.orientation;
                            // A nonzero orientation sends the watermarked bitmap through
                            // BaseLruCache.rotatedCopy, with maxSize set to the negated
                            // orientation and size set to item.duration. For example, orientation
                            // 90 gives maxSize -90.
                            if (i != 0) {
                                BaseLruCache baseLruCache = new BaseLruCache(bitmap);
                                baseLruCache.maxSize = -i;
                                baseLruCache.size = item.duration;
                                bitmap = baseLruCache.rotatedCopy();
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("properties");
                        throw null;
                    }
                } else {
                    bitmap = null;
                }
                int width = item.width;
                String describe = Logger.describe(item.getCacheKey());
                // The before part logs item.width and the described cache key, and the after part
                // logs the processed bitmap's size.
                Logger.info(this, this.tag, "saveCacheFile: " + id + " process bitmap before (" + width + ", " + describe + ", after $(" + (bitmap != null ? Integer.valueOf(bitmap.getWidth()) : null) + ", " + (bitmap != null ? Integer.valueOf(bitmap.getHeight()) : null) + ")");
                if (bitmap == null) {
                    setErrorType(TranscodeError.TRANSCODE_ERROR_UNKNOWN);
                    return null;
                } else {
                    File file = new File(originalPath);
                    String effectiveExtension = ImageFileUtils.getEffectiveExtension(file, bitmap.getWidth(), bitmap.getHeight());
                    boolean z = false;
                    try {
                        // The format choice is the same as in kind 0, except that GIF has no
                        // special case and goes through compressBitmap.
                        if (Intrinsics.areEqual(effectiveExtension, "heic") || Intrinsics.areEqual(effectiveExtension, "heif")) {
                            z = saveResizedImage(cachePath, bitmap, 1.0f);
                        } else {
                            z = compressBitmap(bitmap, cachePath, effectiveExtension);
                        }
                    } catch (IOException e) {
                        Logger.error(this, this.tag, "saveCacheFile failed e = " + e + ", cachePath = " + cachePath);
                        e.printStackTrace();
                    }
                    boolean isValidFile = TaskThread.isValidFile(this, cachePath);
                    Logger.info(this, this.tag, "saveCacheFile: " + id + " compress file (" + effectiveExtension + ", " + z + ", " + isValidFile + ")");
                    bitmap.recycle();
                    if (z && isValidFile) {
                        return cachePath;
                    }
                    setErrorType(TranscodeError.TRANSCODE_ERROR_UNKNOWN);
                    return null;
                }
            }
        }
    }

    @Override
    public void copyMetadata(String originalPath, String destinationPath) {
        // Kind 1 copies EXIF attributes for a WATERMARK edit, passing whether the frame is
        // enabled. It then copies the remaining metadata and stores the WatermarkInfo with the
        // destination through NonDestructiveManager. Kinds 0 and 2 use the base behaviour.
        switch (this.type) {
            case 1: {
                Intrinsics.checkNotNullParameter(originalPath, "originalPath");
                ImageEditRequest imageEditRequest = (ImageEditRequest) this.request;
                ImageFileUtils.copyExifAttributes(originalPath, destinationPath, EditType.WATERMARK, imageEditRequest.getInfo().frame.enabled);
                ImageFileUtils.copyMetadata(originalPath, destinationPath);
                NonDestructiveManager.saveWatermarkInfo(destinationPath, imageEditRequest.getInfo());
                return;
            }
            default:
                super.copyMetadata(originalPath, destinationPath);
                return;
        }
    }

    @Override
    public void run() {
        // Only kind 0 sets editType, to ROTATE, and it does so before super.run so the inherited
        // run sees it; kinds 1 and 2 keep the inherited value.
        switch (this.type) {
            case 0:
                this.editType = EditType.ROTATE;
                super.run();
                return;
            default:
                super.run();
                return;
        }
    }
}
