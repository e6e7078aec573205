/*
 * Static and instance helpers for Android bitmaps: copying with a new config, outlining, scaling
 * down to a byte limit, cropping to content, checking pixel alpha, writing to a file, turning
 * upright by EXIF orientation, and picking a frame time from video metadata. Most of the methods
 * that build a new bitmap recycle the input, so callers must stop using the passed bitmap
 * afterwards. The exceptions are cropToContent, which never does, and rotateBitmap, which only
 * does when asked. The instance methods are reached through the stateless INSTANCE. Several short
 * methods only forward to others under a second name.
 */
package app.bitmap;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Pair;

import assistant.viewer.tasks.PredicateAdapter;

import com.samsung.android.sum.core.format.Shape;

import kotlin.text.StringsKt;

import app.util2.Logger;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public final class BitmapUtils2 {
    public static final BitmapUtils2 INSTANCE = new BitmapUtils2();

    /**
     * Returns a mutable copy in the given config and always recycles the source, so the argument
     * is unusable after the call.
     */
    public static Bitmap copyWithConfig(Bitmap bitmap, Bitmap.Config config) {
        Intrinsics.checkNotNullParameter(config, "config");
        Bitmap copy = bitmap.copy(config, true);
        bitmap.recycle();
        Intrinsics.checkNotNullExpressionValue(copy, "also(...)");
        return copy;
    }

    /**
     * Shape.of gets height first, then width, each scaled and truncated; e.g. a 101x50 bitmap at
     * 0.5 gives height 25, width 50.
     */
    public static Shape scaledShape(Bitmap bitmap, float scale) {
        Shape of = Shape.of((int) (bitmap.getHeight() * scale), (int) (bitmap.getWidth() * scale));
        Intrinsics.checkNotNullExpressionValue(of, "of(...)");
        return of;
    }

    /**
     * Only ARGB_8888 and RGBA_F16 are inspected; any other config, including null, reports false.
     */
    public static boolean hasAlphaAt(Bitmap bitmap, int x, int y) {
        Bitmap.Config config = bitmap.getConfig();
        Bitmap.Config config2 = Bitmap.Config.ARGB_8888;
        boolean transparent = false;
        if (config == config2) {
            // The alpha byte is the top byte of the packed pixel; the mask undoes sign extension
            // from the shift, e.g. 0x80FF0000 gives 128, so true.
            if (((bitmap.getPixel(x, y) >> 24) & 255) != 255) {
                transparent = true;
            }
            return transparent;
        } else if (config != Bitmap.Config.RGBA_F16) {
            return false;
        } else {
            Color color = bitmap.getColor(x, y);
            Intrinsics.checkNotNullExpressionValue(color, "getColor(...)");
            if (color.alpha() != 1.0f) {
                transparent = true;
            }
            return transparent;
        }
    }

    // Draws white copies of the bitmap around it to form an outline, then the bitmap itself on top.
    public static Bitmap addOutline(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "originBitmap");
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Intrinsics.checkNotNullParameter(config, "config");
        // Canvas is 2 px wider and taller than the source, with alpha, leaving a one-pixel border
        // for the outline.
        Bitmap outlined = Bitmap.createBitmap((int) (((float) bitmap.getWidth()) + 2.0f), (int) (((float) bitmap.getHeight()) + 2.0f), config, true);
        Intrinsics.checkNotNullExpressionValue(outlined, "createBitmap(...)");
        Canvas canvas = new Canvas(outlined);
        Paint paint = new Paint();
        // Multiplying by 0xFFFFFF and then adding 0xFFFFFF clamps every RGB channel to 255 while
        // alpha is untouched, so each copy is a white silhouette.
        paint.setColorFilter(new LightingColorFilter(16777215, 16777215));
        // The two lists are read pairwise and must stay the same length; they give the eight
        // neighbours, clockwise from straight up.
        List offsetsX = CollectionsKt.listOf(new Integer[]{0, 1, 1, 1, 0, -1, -1, -1});
        List offsetsY = CollectionsKt.listOf(new Integer[]{-1, -1, 0, 1, 1, 1, 0, -1});
        // The bitmap sits one pixel in from each edge of the 2 px larger canvas; each copy is moved one step from it.
        float offset = 2.0f / 2;
        int size = offsetsX.size();
        for (int index = 0; index < size; index++) {
            int intValue = ((Number) offsetsX.get(index)).intValue();
            int step = (int) offset;
            // Each copy lands at offset minus the direction; e.g. index 1 (dx 1, dy -1) is drawn
            // at (0, 2).
            canvas.drawBitmap(bitmap, offset - ((float) (intValue * step)), offset - ((float) (((Number) offsetsY.get(index)).intValue() * step)), paint);
        }
        // The unfiltered original goes last at (1, 1), so white shows only where silhouettes stick
        // out past the shape.
        canvas.drawBitmap(bitmap, offset, offset, new Paint());
        bitmap.recycle();
        return outlined;
    }

    public static void recycle(Bitmap bitmap) {
        bitmap.recycle();
    }

    // Scales the bitmap down so that its pixel data takes at most 100 MiB.
    public static Bitmap limitByteSize(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        // A null config maps to -1 and falls through to 4 bytes per pixel; mapped index 2 counts 2
        // bytes, index 3 counts 1.
        int configIndex = config == null ? -1 : WhenMappings.$SwitchMap$android$graphics$Bitmap$Config[config.ordinal()];
        int bytesPerPixel = 4;
        if (configIndex == 2) {
            bytesPerPixel = 2;
        } else if (configIndex == 3) {
            bytesPerPixel = 1;
        }
        int byteCount = width * height * bytesPerPixel;
        // 104857600 bytes is 100 MiB; bitmaps at or under it are returned as is and not recycled.
        if (byteCount <= 104857600) {
            return bitmap;
        }
        // Both sides shrink by the square root so the area shrinks by the ratio; e.g. 10000x5000
        // at 4 bytes is 200,000,000 bytes, ratio 0.524, scale about 0.724, giving about 7241x3620.
        double sqrt = Math.sqrt(((double) 104857600) / byteCount);
        Matrix matrix = new Matrix();
        float scale = (float) sqrt;
        matrix.setScale(scale, scale);
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
        // createBitmap can hand back the same instance, which must not be recycled.
        if (!Intrinsics.areEqual((Object) bitmap, (Object) createBitmap)) {
            bitmap.recycle();
        }
        return createBitmap;
    }

    /**
     * Writes at quality 94 and reports true whenever no exception is thrown, without reading
     * compress's own result. Open or compress failures are logged and give false. IOException from
     * flush or close in the finally block propagates to the caller.
     */
    public final boolean compressToFile(Bitmap bitmap, String str, Bitmap.CompressFormat compressFormat) throws IOException {
        Intrinsics.checkNotNullParameter(str, "destinationPath");
        Intrinsics.checkNotNullParameter(compressFormat, "format");
        Logger.info(this, "BitmapCompression", "processBitmap");
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(str);
            bitmap.compress(compressFormat, 94, fileOutputStream);
            return true;
        } catch (Exception e) {
            Logger.warn(this, "BitmapCompression", "compressToFile failed " + e + ", destinationPath: " + str);
            return false;
        } finally {
            if (fileOutputStream != null) {
                fileOutputStream.flush();
                fileOutputStream.close();
            }
        }
    }

    public final long calcBestFrameTime(MediaMetadataRetriever mediaMetadataRetriever) {
        int bestFrameTime;
        // A missing or empty value means no frame data, giving time 0.
        String metadata = mediaMetadataRetriever.extractMetadata(1031);
        long totalScore = 0;
        if (TextUtils.isEmpty(metadata)) {
            return 0;
        }
        String value = String.valueOf(metadata);
        try {
            ArrayList arrayList = new ArrayList();
            // Entries are "time:score" pairs separated by ';'.
            List<String> entries = StringsKt.split(value, new String[]{";"}, false, 0);
            // With one entry or none, the debug branch yields 0. Entries with no ':' are skipped;
            // unparsable numbers count as 0 through toInt.
            if (entries.size() > 1) {
                for (String entry : entries) {
                    List parts = StringsKt.split(entry, new String[]{":"}, false, 0);
                    if (parts.size() > 1) {
                        int time = toInt((String) parts.get(0));
                        int score = toInt((String) parts.get(1));
                        arrayList.add(new Pair(Integer.valueOf(time), Integer.valueOf(score)));
                        totalScore += (long) score;
                    }
                }
                // The threshold is 20% of the mean score; e.g. "100:5;200:40;300:15" has total 60
                // and mean 20, so threshold 4. If no entry parsed, 0/0 is NaN and casts to 0.
                int threshold = (int) (((float) totalScore) / ((float) arrayList.size()) * 0.2f);
                DefaultPairSupplier fallback = new DefaultPairSupplier();
                Stream stream = arrayList.stream();
                ThresholdFilter filter = new ThresholdFilter(threshold);
                // Takes the first pair, in input order, that passes ThresholdFilter, or the
                // supplier's pair when none does, and keeps its time.
                int intValue = ((Number) ((Pair) stream.filter(new PredicateAdapter(filter, 1)).findFirst().orElseGet(fallback)).first).intValue();
                bestFrameTime = intValue;
            } else {
                Logger.debug(this, "BitmapCalculator", "calcBestFrameTime=0 ".concat(value));
                bestFrameTime = 0;
            }
            // Widened to long before multiplying by 1000, so large times do not overflow int.
            return ((long) bestFrameTime) * 1000;
        } catch (Exception e) {
            Logger.warn(this, "BitmapCalculator", "calcBestFrameTime failed. e=" + e.getMessage());
            return 0;
        } catch (Error e) {
            Logger.warn(this, "BitmapCalculator", "calcBestFrameTime failed. e=" + e.getMessage());
            return 0;
        }
    }

    public final Bitmap rotateBitmap(String str, Bitmap bitmap, boolean recycleOriginal) {
        Intrinsics.checkNotNullParameter(str, "exifPath");
        if (bitmap == null) {
            return null;
        }
        try {
            // Missing or unreadable tags default to 1, the standard upright EXIF value; 1 and
            // unknown values leave the identity matrix.
            int attributeInt = new ExifInterface(str).getAttributeInt("Orientation", 1);
            Matrix matrix = new Matrix();
            switch (attributeInt) {
                case 2:
                    matrix.setScale(-1.0f, 1.0f);
                    break;
                case 3:
                    matrix.postRotate(180.0f);
                    break;
                case 4:
                    matrix.setScale(1.0f, -1.0f);
                    break;
                // Cases 5 and 7 flip vertically first, then rotate, since postRotate applies after
                // the scale.
                case 5:
                    matrix.setScale(1.0f, -1.0f);
                    matrix.postRotate(90.0f);
                    break;
                case 6:
                    matrix.postRotate(90.0f);
                    break;
                case 7:
                    matrix.setScale(1.0f, -1.0f);
                    matrix.postRotate(270.0f);
                    break;
                case 8:
                    matrix.postRotate(270.0f);
                    break;
            }
            Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
            // The source is recycled only on request and only when a new bitmap was created.
            if (recycleOriginal && !Intrinsics.areEqual((Object) bitmap, (Object) createBitmap)) {
                bitmap.recycle();
            }
            bitmap = createBitmap;
        } catch (Exception e) {
            Logger.error(this, "rotateBitmap: " + str + ", " + e.getMessage());
        }
        return bitmap;
    }

    /**
     * Null, empty or unparsable text, including text with spaces such as " 5", yields 0; only the
     * parse failure is logged.
     */
    public final int toInt(String str) {
        if (str == null || str.length() <= 0) {
            return 0;
        }
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            Logger.warn(this, "BitmapCalculator", "toInt failed e=" + e.getMessage());
            return 0;
        }
    }

    /** Turns the bitmap upright by the file's EXIF orientation (see rotateBitmap). */
    public final Bitmap applyExifRotation(String exifPath, Bitmap bitmap, boolean recycleOriginal) {
        return rotateBitmap(exifPath, bitmap, recycleOriginal);
    }

    /**
     * Same as applyExifRotation; both forward unchanged to rotateBitmap.
     */
    public final Bitmap rotateByExif(String exifPath, Bitmap bitmap, boolean recycleOriginal) {
        return rotateBitmap(exifPath, bitmap, recycleOriginal);
    }

    /** Writes the bitmap to the file in the format (see compressToFile). */
    public final boolean saveToFile(Bitmap bitmap, String path, Bitmap.CompressFormat format) throws IOException {
        return compressToFile(bitmap, path, format);
    }

    public static void recycleBitmap(Bitmap bitmap) {
        recycle(bitmap);
    }

    /** Whether the pixel is not fully opaque (see hasAlphaAt). */
    public static boolean isTransparentPixel(Bitmap bitmap, int x, int y) {
        return hasAlphaAt(bitmap, x, y);
    }

    /** The bitmap's shape at the scale (see scaledShape). */
    public static Shape scale(Bitmap bitmap, float scale) {
        return scaledShape(bitmap, scale);
    }

    /**
     * The smallest part of the bitmap that holds all its non-transparent pixels; the bitmap itself
     * when nothing can be cut away (or when it is fully transparent).
     */
    public static Bitmap cropToContent(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Reads every pixel as packed ARGB into one width*height array.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Bounds start inverted so the first visible pixel sets them; right stays -1 when no pixel
        // is visible.
        int left = width;
        int top = height;
        int right = -1;
        int bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // The unsigned shift leaves alpha in 0..255; any nonzero alpha counts as content.
                if ((pixels[y * width + x] >>> 24) != 0) {
                    if (x < left) {
                        left = x;
                    }
                    if (x > right) {
                        right = x;
                    }
                    if (y < top) {
                        top = y;
                    }
                    // Rows are scanned top-down, so the last visible row seen is the bottom, while
                    // top is set only once.
                    bottom = y;
                }
            }
        }
        if (right < 0 || (left == 0 && top == 0 && right == width - 1 && bottom == height - 1)) {
            return bitmap;
        }
        // E.g. a 10x10 bitmap visible only from (2,3) to (5,7) is cut to 4x5 at (2,3); the input
        // is not recycled.
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
    }
}
