/*
 * Estimates how far an image is tilted and, when the tilt is small and nonzero, makes a
 * straightened thumbnail. run decodes the media item within a pixel budget, resizes it and applies
 * EXIF rotation. When the device supports the AI engine, it sends the pixels to AutoTiltEngine and
 * turns the returned JSON score into a degree between -12 and 12, rounded to two decimals. Every
 * run ends with one TaskCallback holding the degree and a PendingList, then a successful
 * completion, even when nothing was estimated.
 */
package transcode2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import app.assistant.collection.PendingList;
import app.bitmap.BitmapLoader;
import app.bitmap.BitmapUtils;
import app.bitmap.BitmapUtils2;
import app.device.DeviceFeature;
import app.device.DeviceVersion;
import app.media.task.TaskCallback;
import app.media.task.TaskThread;
import app.util.math.MathUtils;
import app.util2.BuildType;
import app.util2.Logger;
import com.samsung.android.gallery.assistant.common.model.ThumbnailKind;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import media.MediaItem;

import java.util.Arrays;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class AutoTiltTask extends TaskThread {
    public final String tag = AutoTiltTask.class.getSimpleName();
    public final String estimatorKey;
    public final String autoTiltKey;
    /**
     * Pixel budget of 2097152, used both for the sampled decode and for the scale-down step.
     */
    public final int maxPixels;
    /**
     * An estimated tilt whose magnitude exceeds this is reported as 0 rather than applied.
     */
    public final float maxTiltDegrees;

    public AutoTiltTask(AutoTiltRequest autoTiltRequest) {
        super(autoTiltRequest);
        Intrinsics.checkNotNullParameter(autoTiltRequest, "request");
        this.estimatorKey = "EstimatorValue";
        this.autoTiltKey = "AUTOTILT";
        this.maxPixels = 2097152;
        this.maxTiltDegrees = 12.0f;
    }

    @Override
    public final void run() {
        super.run();
        // Holds the degree sent in the callback; it stays 0 unless an image is decoded and the
        // engine returns a score.
        Ref.FloatRef degrees = new Ref.FloatRef();
        // Receives the straightened thumbnail; it is passed to the callback even when no bitmap
        // was set.
        PendingList pendingList = new PendingList(1);
        AutoTiltRequest autoTiltRequest = (AutoTiltRequest) this.request;
        Bitmap bitmap = null;
        MediaItem mediaItem = autoTiltRequest.mediaItem;
        // Non-images and GIFs skip all processing and still report 0 degrees.
        if (mediaItem != null && mediaItem.isImage()) {
            MediaItem mediaItem2 = autoTiltRequest.mediaItem;
            Intrinsics.checkNotNull(mediaItem2);
            if (!mediaItem2.isGif()) {
                MediaItem mediaItem3 = autoTiltRequest.mediaItem;
                Intrinsics.checkNotNull(mediaItem3);
                String str = mediaItem3.filePath;
                MediaItem mediaItem4 = autoTiltRequest.mediaItem;
                Intrinsics.checkNotNull(mediaItem4);
                Bitmap decodeSampled = BitmapLoader.decodeSampled(mediaItem4, this.maxPixels, false, 12);
                if (decodeSampled != null) {
                    BitmapUtils2 bitmapUtils2 = BitmapUtils2.INSTANCE;
                    int width = decodeSampled.getWidth();
                    // An odd side is reduced by one before sizing, so 4001 becomes 4000; a side of
                    // 1 stays 1.
                    if (width % 2 != 0 && width > 1) {
                        width--;
                    }
                    int height = decodeSampled.getHeight();
                    if (height % 2 != 0 && height > 1) {
                        height--;
                    }
                    float f3 = (float) width;
                    float f4 = (float) height;
                    // Ratio that brings the longer side within 8192 pixels
                    float ratio;
                    if (!(f3 > 8192.0f) && !(f4 > 8192.0f)) {
                        ratio = 1.0f;
                    } else if (f3 >= f4) {
                        ratio = f3 / 8192;
                    } else {
                        ratio = f4 / 8192;
                    }
                    float ratioSquared = ratio * ratio;
                    float area = (f3 * f4) / ratioSquared;
                    // Whenever the area after the 8192 cap still exceeds maxPixels, this works out
                    // to sqrt(maxPixels / (width * height)); otherwise it is 1 / ratio. For 4000
                    // by 3000, 12,000,000 exceeds 2,097,152, so the factor is about 0.418, giving
                    // 1672 by 1254.
                    float sqrt = (float) (1.0d / Math.sqrt(area > ((float) this.maxPixels) ? ratioSquared * (area / ((float) this.maxPixels)) : ratioSquared));
                    int round = Math.round(f3 * sqrt);
                    int round2 = Math.round(f4 * sqrt);
                    float decodedWidth = (float) round;
                    int decodedHeight = round2;
                    // Keep both sides at least 20 pixels
                    if (decodedWidth < 20.0f && width >= 20) {
                        // A side under 20 is scaled up to 20, keeping the aspect ratio, only if
                        // the trimmed source side was at least 20.
                        float f = 20 / decodedWidth;
                        round = Math.round(round * f);
                        round2 = Math.round(round2 * f);
                    }
                    if (((float) round2) < 20.0f && height >= 20) {
                        float f5 = 20 / ((float) round2);
                        round2 = Math.round(round2 * f5);
                        round = Math.round(round * f5);
                    }
                    int i = round * round2;
                    Logger.info(bitmapUtils2, "BitmapUtils", MathUtils.formatDecodeInfo("calculateDecode : width: ", ", height: ", ", w*h: ", round, round2).append(i).toString());
                    // This test uses the sizes from before the 20-pixel adjustment: if either is
                    // below 20, no bitmap is kept and no tilt is estimated. Otherwise the bitmap
                    // is rescaled only when the factor shrinks it.
                    if (!(decodedWidth < 20.0f) && !(decodedHeight < 20.0f)) {
                        if (sqrt < 1.0f) {
                            Bitmap scaled = Bitmap.createScaledBitmap(decodeSampled, round, round2, true);
                            Intrinsics.checkNotNullExpressionValue(scaled, "createScaledBitmap(...)");
                            // createScaledBitmap can return its input, so the decoded bitmap is
                            // recycled only when a new one was made.
                            if (!Intrinsics.areEqual(decodeSampled, scaled)) {
                                decodeSampled.recycle();
                            }
                            decodeSampled = scaled;
                        }
                    } else {
                        decodeSampled = null;
                    }
                    bitmap = decodeSampled;
                }
                if (bitmap != null) {
                    // EXIF rotation comes after scaling, so the engine gets the reduced pixels in
                    // their EXIF-corrected orientation.
                    bitmap = BitmapUtils.exifRotator.rotateByExif(str, bitmap, true);
                    Intrinsics.checkNotNull(bitmap);
                }
                float f6 = 0.0f;
                if (bitmap != null) {
                    int[] iArr = new int[bitmap.getWidth() * bitmap.getHeight()];
                    bitmap.getPixels(iArr, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                    // Without the AI engine feature or the build flag, only a log line is written
                    // and the degree stays 0.
                    if (!DeviceVersion.isReady(DeviceFeature.AI_ENGINE) || !BuildType.SUPPORT_AI_REVITAL_ENGINE.isEnabled()) {
                        Logger.info(this, this.tag, "AutoTilt not supported");
                    } else {
                        try {
                            AutoTiltEngine autoTiltEngine = new AutoTiltEngine();
                            Context context = Logger.context;
                            Intrinsics.checkNotNull(context);
                            String requestEnhancement = autoTiltEngine.requestEnhancement(context, iArr, bitmap.getWidth(), bitmap.getHeight());
                            JSONObject optJSONObject;
                            JSONObject optJSONObject2;
                            // The score sits under the estimator key and then the auto-tilt key. A
                            // missing object at either level leaves 0. Malformed JSON or a missing
                            // or non-numeric score throws JSONException, which is logged.
                            if (!(requestEnhancement == null || (optJSONObject = new JSONObject(requestEnhancement).optJSONObject(this.estimatorKey)) == null || (optJSONObject2 = optJSONObject.optJSONObject(this.autoTiltKey)) == null)) {
                                f6 = (float) optJSONObject2.getDouble("score");
                            }
                        } catch (JSONException e) {
                            Logger.error(this, this.tag, "calculateDegree : " + e);
                        }
                    }
                }
                degrees.element = f6;
                // Angles above 180 become their negative equivalent, so 357.5 becomes -2.5.
                if (f6 > 180.0f) {
                    degrees.element -= 360.0f;
                }
                // For example, 15 or -14 becomes 0, while 11.9 is kept.
                if (Math.abs(degrees.element) > this.maxTiltDegrees) {
                    degrees.element = 0.0f;
                }
                try {
                    // Rounds through text with Locale.ROOT so the separator is a dot that
                    // parseFloat reads; 2.456 becomes 2.46.
                    String format = String.format(Locale.ROOT, "%.02f", Arrays.copyOf(new Object[]{Float.valueOf(degrees.element)}, 1));
                    degrees.element = Float.parseFloat(format);
                } catch (NumberFormatException e2) {
                    e2.printStackTrace();
                }
                // A straightened copy is made only when a bitmap exists and the rounded degree is
                // nonzero.
                if (!(bitmap == null || degrees.element == 0.0f)) {
                    float f8 = degrees.element;
                    Bitmap rotateAndCropLargest = BitmapUtils.rotateAndCropLargest(bitmap, f8, true);
                    pendingList.bitmap = rotateAndCropLargest;
                    float size = (float) ThumbnailKind.SMALL_CROP.getSize();
                    int width2 = rotateAndCropLargest.getWidth();
                    int height2 = rotateAndCropLargest.getHeight();
                    // Taking the larger ratio makes the shorter side equal the small-crop
                    // thumbnail size and the longer side at least that size.
                    float max = Math.max(size / ((float) width2), size / ((float) height2));
                    Matrix matrix = new Matrix();
                    matrix.postScale(max, max);
                    Bitmap createBitmap = Bitmap.createBitmap(rotateAndCropLargest, 0, 0, width2, height2, matrix, true);
                    Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
                    // The scaled thumbnail replaces the rotated bitmap in the list, and then the
                    // input bitmap is recycled.
                    pendingList.bitmap = createBitmap;
                    bitmap.recycle();
                }
            }
        }
        // Callback kind 1 carries the degree holder and the PendingList; completion is then
        // reported as successful for every input.
        notifyListener(false, new TaskCallback(1, degrees, this, pendingList));
        notifyComplete(autoTiltRequest.path, true);
    }
}
