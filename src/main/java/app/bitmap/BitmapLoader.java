/*
 * Decodes a MediaItem into a Bitmap, choosing BitmapFactory's inSampleSize from the item's
 * recorded width and height before any pixels are read. decodeLimited and the ORIGINAL case of
 * loadThumbnail double the sample size until the pixel count fits a cap. decodeFitted instead
 * steps it by one until the sides fit a target. All of them hand off to decodeItem, which picks a
 * decoder by item type, falls back to BitmapFactory.decodeFile when that yields nothing, and
 * optionally applies EXIF rotation through the shared helpers in BitmapUtils.
 */
package app.bitmap;

import app.util2.Logger;

import media.MediaItem;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import com.samsung.android.gallery.assistant.common.model.ThumbnailKind;
import com.samsung.android.media.SemBitmapFactory;

public final class BitmapLoader {

    // Bit 2 of defaultsMask selects the default pixel limit, bit 4 disables rotation.
    public static Bitmap decodeLimited(MediaItem mediaItem, int maxPixels, boolean rotate, int defaultsMask) {
        // This path is static, so the shared loader instance from BitmapUtils performs the decode.
        BitmapLoader bitmapLoader = BitmapUtils.bitmapLoader;
        if ((defaultsMask & 2) != 0) {
            maxPixels = 200000000;
        }
        if ((defaultsMask & 4) != 0) {
            rotate = false;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        int pixels = mediaItem.width * mediaItem.height;
        int sampleSize = 1;
        // Doubles until pixels divided by the square of the sample fits; e.g. 50,000,000 pixels
        // with maxPixels 12,000,000 goes 1, 2 (12.5M still over), 4 (about 3.1M), and previous*2
        // yields 4, the first passing value.
        if (pixels > maxPixels) {
            int previous = 1;
            for (; pixels / (sampleSize * sampleSize) > maxPixels; sampleSize *= 2) {
                previous = sampleSize;
            }
            sampleSize = previous * 2;
        }
        options.inSampleSize = sampleSize;
        return bitmapLoader.decodeItem(mediaItem, options, rotate);
    }

    public final Bitmap loadThumbnail(MediaItem item, ThumbnailKind size, boolean rotate) {
        Bitmap bitmap;
        switch (size) {
            case ORIGINAL:
                BitmapFactory.Options options = new BitmapFactory.Options();
                int pixels = item.width * item.height;
                int sampleSize = 1;
                // Same doubling with the fixed cap of 200,000,000 pixels that decodeLimited's
                // defaults bit selects.
                if (pixels > 200000000) {
                    int previous = 1;
                    while (pixels / (sampleSize * sampleSize) > 200000000) {
                        previous = sampleSize;
                        sampleSize *= 2;
                    }
                    sampleSize = previous * 2;
                }
                options.inSampleSize = sampleSize;
                bitmap = decodeItem(item, options, rotate);
                break;
            default:
                // Other kinds must fit both sides within the kind's size, since fitEither is
                // false.
                bitmap = decodeFitted(item, size.getSize(), rotate, false);
                break;
        }
        return bitmap;
    }

    public final Bitmap decodeItem(MediaItem item, BitmapFactory.Options options, boolean rotate) {
        try {
            Bitmap bitmap = null;
            // HEIF decode failures, including Errors, are only logged; bitmap stays null and the
            // generic decode below runs.
            if (item.isHeif()) {
                try {
                    bitmap = SemBitmapFactory.decodeFile(item.getPath(), options);
                } catch (Exception e) {
                    Logger.error(this, "Exception while decoding file " + e);
                } catch (Error e) {
                    Logger.error(this, "Error while decoding file " + e);
                }
            } else if (item.isVideo()) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(item.filePath);
                    // The frame time comes from exifRotator's calcBestFrameTime for this
                    // retriever.
                    Bitmap frame = retriever.getFrameAtTime(BitmapUtils.exifRotator.calcBestFrameTime(retriever), 2);
                    retriever.release();
                    int inSampleSize;
                    if (frame != null && (inSampleSize = options.inSampleSize) > 0) {
                        // Scales by the exact sample size using the item's recorded dimensions
                        // rather than the frame's, e.g. a 1920x1080 item with inSampleSize 2 gives
                        // 960x540.
                        Bitmap scaled = Bitmap.createScaledBitmap(frame, item.width / inSampleSize,
                                item.height / inSampleSize, false);
                        // The original frame is recycled only when scaling produced a separate
                        // bitmap.
                        if (!frame.equals(scaled)) {
                            frame.recycle();
                        }
                        bitmap = scaled;
                    } else {
                        bitmap = frame;
                    }
                } catch (IllegalArgumentException e) {
                    // After a failure, bitmap stays null, so decodeFile below is tried on the
                    // video path.
                    Logger.error(this, "get frame time video error: " + e.getMessage());
                } catch (Exception e) {
                    Logger.error(this, "get frame time video error: " + e.getMessage());
                } finally {
                    retriever.close();
                }
            }
            // Images that are neither HEIF nor video reach this decode directly.
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeFile(item.filePath, options);
            }
            return rotate ? BitmapUtils.scaleHelper.applyExifRotation(item.getPath(), bitmap, true) : bitmap;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public final Bitmap decodeFitted(MediaItem mediaItem, int targetSize, boolean rotate, boolean fitEither) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        int width = mediaItem.width;
        int height = mediaItem.height;
        int sampleSize = 1;
        // Items already within targetSize on both sides decode at sample size 1.
        if (width > targetSize || height > targetSize) {
            sampleSize = 1;
            boolean searching = true;
            while (searching) {
                // The search starts at 2 and steps by one, so results need not be powers of two;
                // e.g. 4000x3000 with target 1024 gives 4 when both sides must fit (1000x750) and
                // 3 with fitEither (height 1000).
                sampleSize++;
                if (fitEither) {
                    if (width / sampleSize <= targetSize || height / sampleSize <= targetSize) {
                        searching = false;
                    }
                } else if (width / sampleSize <= targetSize && height / sampleSize <= targetSize) {
                    searching = false;
                }
            }
        }
        options.inSampleSize = sampleSize;
        return decodeItem(mediaItem, options, rotate);
    }

    // Rethrows checked exceptions (such as from close()) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Decodes the item with the given options (see decodeItem). */
    public final Bitmap decode(MediaItem item, BitmapFactory.Options options, boolean rotate) {
        return decodeItem(item, options, rotate);
    }

    public final Bitmap load(MediaItem item, BitmapFactory.Options options, boolean rotate) {
        // Same as decode.
        return decodeItem(item, options, rotate);
    }

    /** The item's thumbnail of the given kind (see loadThumbnail). */
    public final Bitmap load(MediaItem item, ThumbnailKind kind, boolean rotate) {
        return loadThumbnail(item, kind, rotate);
    }

    /** Decodes the item within maxPixels (see decodeLimited). */
    public static Bitmap decodeSampled(MediaItem mediaItem, int maxPixels, boolean rotate, int defaultsMask) {
        return decodeLimited(mediaItem, maxPixels, rotate, defaultsMask);
    }
}
