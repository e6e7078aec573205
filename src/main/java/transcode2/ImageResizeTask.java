/*
 * Resizes an image so that its saved file comes close to a target fraction of the original size.
 * saveCacheFile searches over scale ratios. Each attempt goes through access$compressToRatio,
 * which decodes the image, scales it, writes it to a cache path by the GIF, HEIF or bitmap route,
 * and returns the written length or -1. compressCount and sizeCache carry over from one attempt to
 * the next. The cache holds output dimensions for HEIF attempts; the kept file's dimensions become
 * the request's startIndex and endIndex, and the cache is cleared at the end. run sets the edit
 * type to RESIZE before the base run.
 */
package transcode2;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

import com.samsung.android.gallery.assistant.common.handler.TranscodeError;

import app.assistant.support.ImageFileUtils;
import app.bitmap.BitmapLoader;
import edit.EditType;
import media.MediaItem;
import app.media.task.TaskThread;
import app.saver.BurstSaveTask;
import app.util.FileNameUtils;
import app.util.PendingList;
import app.util2.Logger;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ImageResizeTask extends BurstSaveTask {
    public int compressCount;
    public final String logTag;
    public final HashMap sizeCache;

    public ImageResizeTask(ImageResizeRequest request) {
        super(request);
        this.logTag = "ImageResizeTask";
        this.sizeCache = new HashMap();
    }

    /**
     * Writes one attempt at ratio f and returns its length, or -1 when decoding, writing or the
     * file check fails. pendingList.value is set to the attempt's path first, so the caller can
     * keep or delete that file. f is raised so the shorter side stays at 20 px or more, and it is
     * capped at 1. For example, a 1000x40 bitmap at 0.25 would give a 10 px side, so f becomes
     * 20/40 = 0.5 and the output is 500x20.
     */
    public static final long access$compressToRatio(PendingList pendingList, ImageResizeTask imageResizeTask, MediaItem mediaItem, String str, float f) {
        String cachePath = imageResizeTask.resolvePath(mediaItem.filePath);
        pendingList.value = cachePath;
        String str2 = mediaItem.filePath;
        File file = new File(str2);
        Bitmap bitmapDecodeSampled = BitmapLoader.decodeSampled(mediaItem, 0, false, 14);
        Integer numValueOf = null;
        Integer numValueOf2 = bitmapDecodeSampled != null ? Integer.valueOf(bitmapDecodeSampled.getWidth()) : null;
        if (bitmapDecodeSampled != null) {
            numValueOf = Integer.valueOf(bitmapDecodeSampled.getHeight());
        }
        String formatPath = Logger.formatPath(str2);
        String tag = imageResizeTask.logTag;
        Logger.info(imageResizeTask, tag, "decode bitmap= " + bitmapDecodeSampled + " - width = " + numValueOf2 + ", height = " + numValueOf + ", cachePath = " + cachePath + ", originalPath = " + formatPath);
        long length = -1;
        // A missing or zero-sized bitmap counts as an unknown error and gives -1 without writing
        // anything.
        if (bitmapDecodeSampled != null && bitmapDecodeSampled.getWidth() > 0 && bitmapDecodeSampled.getHeight() > 0) {
            int width = bitmapDecodeSampled.getWidth();
            int height2 = bitmapDecodeSampled.getHeight();
            boolean z = width < height2;
            int iMin = Math.min(width, height2);
            // Keep the shorter side at 20 pixels or more
            if (((int) (iMin * f)) < 20.0f) {
                f = 20.0f / (z ? width : height2);
            }
            if (f >= 1.0f) {
                f = 1.0f;
            }
            int i = (int) (width * f);
            int i2 = (int) (height2 * f);
            Matrix matrix = new Matrix();
            matrix.postScale(f, f);
            String effectiveExtension = ImageFileUtils.getEffectiveExtension(file, i, i2);
            Logger.info(imageResizeTask, tag, "compressExtension = ".concat(effectiveExtension));
            Bitmap bitmap = bitmapDecodeSampled;
            boolean zCompressBitmap;
            try {
                // Any extension other than gif, heic or heif takes the bitmap scale-and-compress
                // route.
                switch (effectiveExtension) {
                    case "gif":
                        // A GIF is resized from the source file with the matrix, not from the
                        // decoded bitmap.
                        zCompressBitmap = BurstSaveTask.resizeGif(str2, cachePath, matrix);
                        break;
                    case "heic":
                    case "heif":
                        // The HEIF output size is recorded under its path, so saveCacheFile can
                        // copy it to the request if this attempt is the one kept.
                        imageResizeTask.sizeCache.put(cachePath, new Pair(Integer.valueOf(i), Integer.valueOf(i2)));
                        zCompressBitmap = imageResizeTask.saveResizedImage(cachePath, bitmap, f);
                        break;
                    default:
                        int width2 = bitmap.getWidth();
                        int height3 = bitmap.getHeight();
                        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmap, 0, 0, width2, height3, matrix, true);
                        Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
                        // Bitmap.createBitmap can return the source itself when nothing changes,
                        // so the source is recycled only when a new bitmap was made.
                        if (!Intrinsics.areEqual(bitmap, bitmapCreateBitmap)) {
                            bitmap.recycle();
                        }
                        bitmap = bitmapCreateBitmap;
                        zCompressBitmap = imageResizeTask.compressBitmap(bitmapCreateBitmap, cachePath, str);
                        break;
                }
            } catch (IOException e) {
                Logger.error(imageResizeTask, tag, "getCompressedSizeInRate failed e = " + e + ", cachePath = " + cachePath);
                e.printStackTrace();
                return length;
            } finally {
                bitmap.recycle();
            }
            // Each attempt that gets past the write counts toward the limit of five in
            // saveCacheFile, even when its file turns out invalid.
            imageResizeTask.compressCount++;
            if (zCompressBitmap && TaskThread.isValidFile(imageResizeTask, cachePath)) {
                return new File(cachePath).length();
            }
            Logger.info(imageResizeTask, tag, "compress not success, cachePath = " + Logger.formatPath(cachePath));
            return length;
        } else {
            if (bitmapDecodeSampled != null) {
                bitmapDecodeSampled.recycle();
            }
            imageResizeTask.setErrorType(TranscodeError.TRANSCODE_ERROR_UNKNOWN);
            return length;
        }
    }

    @Override // app.saver.BurstSaveTask
    public final String getLogTag() {
        return this.logTag;
    }

    @Override // app.saver.BurstSaveTask
    public final String saveCacheFile(String path, MediaItem mediaItem, String originalPath) {
        Intrinsics.checkNotNullParameter(originalPath, "originalPath");
        ImageResizeRequest imageResizeRequest = (ImageResizeRequest) this.request;
        float f = imageResizeRequest.targetPercent;
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String lowerCase = FileNameUtils.getExtension(new File(originalPath)).toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        long j = mediaItem.id;
        String tag = this.logTag;
        Logger.info(this, tag, "saveCacheFile: " + j + " start#");
        Logger.info(this, tag, "findResizedRatio");
        long jCurrentTimeMillis = System.currentTimeMillis();
        // First guess: the file size follows the pixel area, so the ratio for each side is the
        // square root of the fraction. For example, 25 percent gives 0.5.
        float progress = (float) Math.sqrt(imageResizeRequest.targetPercent / 100.0f);
        long j2 = mediaItem.size;
        // Target length in bytes: for example, a 4,000,000-byte file at 25 percent gives
        // 1,000,000.
        long j3 = (long) (j2 * (f / 100.0f));
        PendingList pendingList = new PendingList(1);
        pendingList.value = resolvePath(mediaItem.filePath);
        float upperRatio = 1.0f;
        String str2;
        // At 100 percent one full-scale write is made and kept, with no search.
        if (f == 100.0f) {
            access$compressToRatio(pendingList, this, mediaItem, lowerCase, 1.0f);
            str2 = (String) pendingList.value;
        } else if (Intrinsics.areEqual(lowerCase, "jpg") || Intrinsics.areEqual(lowerCase, "jpeg") || Intrinsics.areEqual(lowerCase, "webp") || Intrinsics.areEqual(lowerCase, "png") || Intrinsics.areEqual(lowerCase, "gif") || Intrinsics.areEqual(lowerCase, "heic") || Intrinsics.areEqual(lowerCase, "heif") || access$compressToRatio(pendingList, this, mediaItem, lowerCase, 1.0f) >= j3) {
            long jAccess$compressToRatio = access$compressToRatio(pendingList, this, mediaItem, lowerCase, progress);
            // cmp is the sign of the target, so a target of zero or less never counts as close
            // enough.
            int cmp = j3 < 0 ? -1 : j3 == 0 ? 0 : 1;
            // A first attempt within 5 percent of the target is kept. For example, a target of
            // 1,000,000 accepts 950,000 to 1,050,000.
            if (cmp > 0 && Math.abs(jAccess$compressToRatio - j3) <= j3 * 0.05d) {
                str2 = (String) pendingList.value;
            } else {
                float lowerRatio;
                long lowerSize;
                // The two bounds bracket the target. A first attempt above the target becomes the
                // upper bound, with 0 bytes at ratio 0 below it. An attempt at or below the target
                // becomes the lower bound, with the full file size at ratio 1 above it.
                if (jAccess$compressToRatio > j3) {
                    lowerRatio = 0.0f;
                    upperRatio = progress;
                    j2 = jAccess$compressToRatio;
                    lowerSize = 0L;
                } else {
                    lowerRatio = progress;
                    lowerSize = jAccess$compressToRatio;
                }
                str2 = (String) pendingList.value;
                long bestSize = jAccess$compressToRatio;
                HashMap cache;
                while (true) {
                    boolean withinDeviation = cmp > 0 && Math.abs(jAccess$compressToRatio - j3) <= j3 * 0.05d;
                    cache = this.sizeCache;
                    // The search stops at a try within 5 percent, once five writes have been
                    // counted, or when a try fails with -1.
                    if (withinDeviation || this.compressCount >= 5 || jAccess$compressToRatio <= -1L) {
                        break;
                    }
                    // Interpolate the ratio between the bounds that bracket the target size
                    float ratio = (float) (j3 - lowerSize) / (j2 - lowerSize) * (upperRatio - lowerRatio) + lowerRatio;
                    // For example, a target of 1,000,000 between 0 bytes at ratio 0 and 2,000,000
                    // at ratio 0.5 gives 1,000,000/2,000,000*0.5 = 0.25.
                    jAccess$compressToRatio = access$compressToRatio(pendingList, this, mediaItem, lowerCase, ratio);
                    if (jAccess$compressToRatio > j3) {
                        upperRatio = ratio;
                        j2 = jAccess$compressToRatio;
                    } else {
                        lowerRatio = ratio;
                        lowerSize = jAccess$compressToRatio;
                    }
                    // Only the file closest to the target is kept. A positive result at least as
                    // close replaces the previous best, whose file and cached size are deleted.
                    // Otherwise the new attempt's file and cached size are deleted.
                    if (jAccess$compressToRatio > 0L && Math.abs(jAccess$compressToRatio - j3) <= Math.abs(bestSize - j3)) {
                        new File(str2).delete();
                        cache.remove(str2);
                        str2 = (String) pendingList.value;
                        bestSize = jAccess$compressToRatio;
                    } else {
                        String str5 = (String) pendingList.value;
                        new File(str5).delete();
                        cache.remove(str5);
                    }
                }
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                // The logged deviation is that of the last attempt, which need not be the kept
                // one.
                String deviation = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf((double) Math.abs(jAccess$compressToRatio - j3) * 100 / j3)}, 1));
                Logger.info(this, tag, "findResizedRatio - compressedCount: " + this.compressCount + ", timeMillis: " + (jCurrentTimeMillis2 - jCurrentTimeMillis) + ", deviation with preview: " + deviation + "%");
            }
        } else {
            str2 = (String) pendingList.value;
        }
        // Only a kept HEIF attempt has cached dimensions, and they are copied to the request only
        // when both are positive.
        Pair dimensions = (Pair) this.sizeCache.get(str2);
        if (dimensions != null) {
            Number width = (Number) dimensions.getFirst();
            if (width.intValue() > 0) {
                Number height = (Number) dimensions.getSecond();
                if (height.intValue() > 0) {
                    imageResizeRequest.startIndex = width.intValue();
                    imageResizeRequest.endIndex = height.intValue();
                }
            }
        }
        // Cleared so that sizes from this item do not carry over into a later call.
        this.sizeCache.clear();
        boolean zIsValidFile = TaskThread.isValidFile(this, str2);
        Logger.info(this, tag, "saveCacheFile: " + j + " compress file (" + zIsValidFile + ")");
        // An invalid final file is reported as an unknown error, and null is returned in place of
        // a path.
        if (!zIsValidFile) {
            setErrorType(TranscodeError.TRANSCODE_ERROR_UNKNOWN);
            return null;
        }
        return str2;
    }

    @Override // app.media.task.TaskThread, java.lang.Runnable
    public final void run() {
        // The edit type is set before super.run, so the base run sees RESIZE.
        EditType editTypeValue = EditType.RESIZE;
        Intrinsics.checkNotNullParameter(editTypeValue, "editType");
        this.editType = editTypeValue;
        super.run();
    }
}
