/*
 * Transcodes the request's source video into a cache file on a task thread and reports progress,
 * completion and errors through listeners. The constructor derives the cache path and writes it
 * onto the request. run resolves a codec-aligned target size, reads the stored rotation and sets
 * swapDimensions, optionally builds a watermark and records its margins, then configures and
 * starts the transcoder held by thumbCacheHolder. Order matters: getOutputSize and getPaddedSize
 * read the startIndex/endIndex values written by resolveDimensions, and the swapDimensions,
 * extraWidth and extraHeight values that run sets before calling them. cancel stops the holder and
 * reports completion.
 */
package app.transcode2;

import kotlin.io.FilesKt;

import app.assistant.support.AnalyticsInit;
import app.assistant.support.ImageFileUtils;
import app.dispatch.MultiTargetListener;
import app.frame.WatermarkFactory;
import app.media.task.TaskThread;
import app.multitype.MultiTypeHolder;
import app.transcode.TranscodeListener;
import app.util.Helpers;
import app.util2.Logger;
import com.samsung.android.gallery.assistant.common.handler.CodecHelper;
import com.samsung.android.gallery.assistant.common.handler.TranscodeError;
import edit.EditType;
import strings.MathUtils;
import transcode.BaseTranscoder;
import transcode.VideoTranscoder;
import watermark.model.WatermarkInfo;
import watermark.model.WatermarkProperties;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.RectF;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Pair;
import android.util.Size;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * A task thread whose request is always handled as a TranscodingRequest; every method casts
 * this.request to that type.
 */
public final class TranscodeJob extends TaskThread {
    public final AtomicBoolean cancelled2;
    public final String outputPath;
    /**
     * Set in run from source aspect and rotation; chooses which margin getPaddedSize adds to each
     * axis.
     */
    public boolean swapDimensions;
    public final MultiTargetListener progressListener;
    /**
     * Horizontal and vertical watermark margin sums in pixels; they stay 0 unless run builds a
     * watermark bitmap.
     */
    public int extraWidth;
    public int extraHeight;
    public final TranscodeListener eventListener;
    public static final int INITIAL_STATE = 0;
    /** The request code of a transcode job's completion. */
    public static final int REQUEST_CODE = INITIAL_STATE;
    /** A constant with no use of its own (ProgressHandler reads it into an unused local). */
    public static final int STABLE_FLAGS = INITIAL_STATE;
    /**
     * Its target is cast to VideoTranscoder in run, so it must hold one by the time run configures
     * it.
     */
    public final MultiTypeHolder thumbCacheHolder = new MultiTypeHolder(16);

    /**
     * Requires Logger.context to be set; the null check throws otherwise, before any field is
     * assigned.
     */
    public TranscodeJob(TranscodingRequest request) {
        super(request);
        Intrinsics.checkNotNullParameter(request, "request");
        TranscodingRequest request2 = (TranscodingRequest) this.request;
        String path = request2.path;
        Intrinsics.checkNotNullParameter(path, "originalPath");
        TranscodingRequest transcodingRequest = (TranscodingRequest) this.request;
        transcodingRequest.getClass();
        Context context = Logger.context;
        Intrinsics.checkNotNull(context);
        // The cache path depends on the source path and the request's edit type; it is also stored
        // on the request so that both see the same output path.
        String cacheFilePath = ImageFileUtils.createCacheFilePath(context, transcodingRequest.path, transcodingRequest.metadataReader, false);
        this.outputPath = cacheFilePath;
        transcodingRequest.outputPath = cacheFilePath;
        this.cancelled2 = new AtomicBoolean(false);
        this.progressListener = new MultiTargetListener(19, this);
        this.eventListener = new TranscodeListener(this, 1);
    }

    /**
     * Escalates through three deletions, stopping once the file is gone: the plain path, then the
     * canonical path, then Context.deleteFile by bare file name, which only reaches the app's
     * private files directory.
     */
    public static final void deleteOutputFile(TranscodeJob transcodeJob) {
        try {
            transcodeJob.getClass();
            File file = new File(transcodeJob.outputPath);
            file.delete();
            if (file.exists()) {
                file.getCanonicalFile().delete();
                if (file.exists()) {
                    ((TranscodingRequest) transcodeJob.request).getClass();
                    Context context = Logger.context;
                    Intrinsics.checkNotNull(context);
                    context.deleteFile(file.getName());
                }
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stops the transcoder first so no further progress arrives, then reports completion for the
     * source path with the flag set, then runs the base cancellation.
     */
    @Override
    public final void cancel() {
        this.thumbCacheHolder.stop();
        notifyComplete(((TranscodingRequest) this.request).path, true);
        super.cancel();
    }

    /**
     * Returns false, after recording an error type and reporting it, when settings are missing,
     * the source file is absent or the codec rejects the size. On success startIndex/endIndex hold
     * the aligned output size.
     */
    public final boolean resolveDimensions() {
        TranscodingRequest request = (TranscodingRequest) this.request;
        if (request.transcodeSettings == null || !new File(request.path).exists()) {
            setErrorType(TranscodeError.INPUT_NULL);
            TaskThread.reportError(this, request.path);
            return false;
        }
        int desiredWidth = request.width;
        int desiredHeight = request.height;
        // A missing or non-positive target size falls back to the request's width and height; for
        // a 1920x1080 request with startIndex 0, both become 1920 and 1080 before alignment.
        if (request.startIndex <= 0 || request.endIndex <= 0) {
            request.startIndex = desiredWidth;
            request.endIndex = desiredHeight;
        }
        String codecName = request.videoCodecHandler.getCodecName();
        Pair<Integer, Integer> alignResolution = CodecHelper.getAlignedResolution(desiredWidth, desiredHeight, request.startIndex, request.endIndex, codecName);
        if (alignResolution == null) {
            Logger.debug(this, "checkResolution failed");
            setErrorType(TranscodeError.TRANSCODE_ERROR_NOT_SUPPORTED);
            TaskThread.reportError(this, request.path);
            return false;
        }
        Object obj = alignResolution.first;
        Intrinsics.checkNotNullExpressionValue(obj, "first");
        request.startIndex = ((Number) obj).intValue();
        Object obj2 = alignResolution.second;
        Intrinsics.checkNotNullExpressionValue(obj2, "second");
        request.endIndex = ((Number) obj2).intValue();
        Logger.debug(this, "checkResolution final = " + request.startIndex + " x " + request.endIndex);
        return true;
    }

    /**
     * Returns the encoder size. For watermark edits it starts from the padded size, and a square
     * source returns that padding with no rotation swap. Example: target 720x1280 at rotation 90
     * gives (1280, 720); at rotation 0 it stays (720, 1280).
     */
    public final kotlin.Pair getOutputSize(int rotation) {
        TranscodingRequest request = (TranscodingRequest) this.request;
        int width;
        int height = request.startIndex;
        int height2 = request.endIndex;
        if (request.metadataReader == EditType.WATERMARK) {
            if (request.width == request.height) {
                return getPaddedSize();
            }
            kotlin.Pair paddedSize = getPaddedSize();
            height = ((Number) paddedSize.getFirst()).intValue();
            height2 = ((Number) paddedSize.getSecond()).intValue();
        }
        // A swap happens only when width is smaller than height; a landscape target is left as is
        // at any rotation.
        if (height < height2 && (rotation == 90 || rotation == 270)) {
            width = height;
            height = height2;
            height2 = width;
        }
        return new kotlin.Pair(Integer.valueOf(height), Integer.valueOf(height2));
    }

    /**
     * Reads the rotation stored in the source file by going through a FileProvider content URI.
     * Key 24 is MediaMetadataRetriever's video rotation key; a missing value yields 0, and a
     * non-numeric one throws to the caller.
     */
    public final int getRotation() {
        TranscodingRequest transcodingRequest = (TranscodingRequest) this.request;
        transcodingRequest.getClass();
        Context context = Logger.context;
        Intrinsics.checkNotNull(context);
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            Uri uriForFile = FileProvider.getUriForFile(context, MathUtils.concat(context.getPackageName(), ".fileprovider"), new File(transcodingRequest.path));
            Intrinsics.checkNotNullExpressionValue(uriForFile, "getUriForFile(...)");
            mediaMetadataRetriever.setDataSource(context, uriForFile);
            String extractMetadata = mediaMetadataRetriever.extractMetadata(24);
            return extractMetadata != null ? Integer.parseInt(extractMetadata) : 0;
        } finally {
            // Release failures are ignored so they cannot hide the result or the original
            // exception.
            try {
                mediaMetadataRetriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Adds the watermark margins to the aligned size, picking which margin goes to width from
     * squareness, swapDimensions and target orientation. Example with extraWidth 40, extraHeight
     * 100, non-square source, no swap: 1280x720 gives (1320, 820), and 720x1280 gives (820, 1320).
     */
    public final kotlin.Pair getPaddedSize() {
        TranscodingRequest request = (TranscodingRequest) this.request;
        int i;
        int initialWidth = request.startIndex;
        int initialHeight = request.endIndex;
        int paddedWidth;
        if (request.width == request.height) {
            if (this.swapDimensions) {
                paddedWidth = initialWidth + this.extraHeight;
                i = this.extraWidth;
            } else {
                paddedWidth = initialWidth + this.extraWidth;
                i = this.extraHeight;
            }
        } else if (this.swapDimensions) {
            if (initialWidth < initialHeight) {
                paddedWidth = initialWidth + this.extraWidth;
                i = this.extraHeight;
            } else {
                paddedWidth = initialWidth + this.extraHeight;
                i = this.extraWidth;
            }
        } else if (initialWidth < initialHeight) {
            paddedWidth = initialWidth + this.extraHeight;
            i = this.extraWidth;
        } else {
            paddedWidth = initialWidth + this.extraWidth;
            i = this.extraHeight;
        }
        return new kotlin.Pair(Integer.valueOf(paddedWidth), Integer.valueOf(initialHeight + i));
    }

    /**
     * Logs the size, frame rate, bitrate and codec of the first video track for diagnostics only;
     * it never throws for unreadable media.
     */
    public final void logVideoInfo(String videoPath, boolean original) {
        Intrinsics.checkNotNullParameter(videoPath, "videoPath");
        // Empty or whitespace-only paths are logged and skipped before the extractor is created.
        if (videoPath.length() == 0 || StringsKt.isBlank(videoPath)) {
            Logger.debug(this, "logVideoInfo: video path invalid.");
            return;
        }
        MediaExtractor extractor = new MediaExtractor();
        int width = 0;
        int height = 0;
        int frameRate = 0;
        int bitrate = 0;
        String mimeType = null;
        try {
            try {
                extractor.setDataSource(videoPath);
                int trackCount = extractor.getTrackCount();
                int i = 0;
                while (true) {
                    if (i >= trackCount) {
                        // No video track found
                        mimeType = null;
                        break;
                    }
                    MediaFormat format = extractor.getTrackFormat(i);
                    mimeType = format.getString("mime");
                    // Non-video tracks and tracks without a mime type are skipped; the first track
                    // whose mime starts with "video/" is selected.
                    if (mimeType == null || !StringsKt.startsWith(mimeType, "video/", false)) {
                        i++;
                    } else {
                        extractor.selectTrack(i);
                        // Absent format keys default to 0, so the log shows 0 rather than failing.
                        frameRate = format.getInteger("frame-rate", 0);
                        bitrate = BitrateReader.getBitrate(videoPath);
                        width = format.getInteger("width", 0);
                        height = format.getInteger("height", 0);
                        break;
                    }
                }
            } catch (Exception e) {
                Logger.warning(this, "VideoMetadata", "Error extracting metadata: " + e.getMessage());
                // Values read before the failure stay in the log line; only the codec is cleared.
                mimeType = null;
            }
        } finally {
            // The extractor is released on every path, including after an exception.
            extractor.release();
        }
        String tag = original ? "original" : "cache";
        String fileName = FilesKt.getNameWithoutExtension(new File(videoPath));
        StringBuilder sb = new StringBuilder("logVideoInfo video ");
        sb.append(tag);
        sb.append(": ");
        sb.append(fileName);
        sb.append(", width = ");
        Helpers.appendFivePart(sb, width, ", height = ", height, ", frame = ");
        Helpers.appendFivePart(sb, frameRate, ", bit = ", bitrate, ", codec = ");
        sb.append(mimeType);
        Logger.debug(this, sb.toString());
    }

    /**
     * Computes the final frame size and hands it, with the output path and codec type, to the
     * media-store scan. Watermark edits use the padded size; otherwise the target is swapped to
     * match the rotation in request.page and the source aspect.
     */
    public final void prepareOverlay(String outputPath, String codingType) {
        kotlin.Pair paddedSize;
        TranscodingRequest request = (TranscodingRequest) this.request;
        if (request.metadataReader == EditType.WATERMARK) {
            paddedSize = getPaddedSize();
        } else {
            int i = request.startIndex;
            int i2 = request.endIndex;
            if (this.swapDimensions) {
                int rotation = request.page;
                if (!(rotation == 0 || rotation == 180)) {
                    if ((rotation == 90 || rotation == 270) && request.width < request.height) {
                        int m = i;
                        i = i2;
                        i2 = m;
                    }
                } else if (request.width > request.height) {
                    int m2 = i;
                    i = i2;
                    i2 = m2;
                }
            } else {
                int rotation2 = request.page;
                if (!(rotation2 == 0 || rotation2 == 180)) {
                    if ((rotation2 == 90 || rotation2 == 270) && request.width > request.height) {
                        int m3 = i;
                        i = i2;
                        i2 = m3;
                    }
                } else if (request.width < request.height) {
                    int m4 = i;
                    i = i2;
                    i2 = m4;
                }
            }
            paddedSize = new kotlin.Pair(Integer.valueOf(i), Integer.valueOf(i2));
        }
        int intValue = ((Number) paddedSize.getFirst()).intValue();
        int intValue2 = ((Number) paddedSize.getSecond()).intValue();
        Context context = Logger.context;
        // Without a context the scan is skipped silently.
        if (context != null) {
            AnalyticsInit.holder.scanFileToMediaStore(intValue, intValue2, context, request.metadataReader, outputPath, codingType, request.transcodeSettings, request.enabled);
        }
    }

    /**
     * Builds and starts the transcode. Setup failures end in fail with an unknown error, and the
     * job never throws out of run.
     */
    @Override
    public final void run() {
        super.run();
        TranscodingRequest transcodingRequest = (TranscodingRequest) this.request;
        try {
            // resolveDimensions has already reported the error; this only signals completion to
            // listeners.
            if (!resolveDimensions()) {
                notifyComplete(transcodingRequest.path, true);
                return;
            }
            int rotation = getRotation();
            // A square source swaps only when rotated 90 or 270. Otherwise swap starts as "source
            // is portrait" and flips for those rotations, so a 1080x1920 source at rotation 90
            // ends with swapDimensions false.
            if (transcodingRequest.width == transcodingRequest.height) {
                if (rotation == 90 || rotation == 270) {
                    this.swapDimensions = true;
                }
            } else {
                this.swapDimensions = transcodingRequest.width < transcodingRequest.height;
                if (rotation == 90 || rotation == 270) {
                    this.swapDimensions = !this.swapDimensions;
                }
            }
            // A watermark is drawn only when both its info and its properties are present.
            if (transcodingRequest.progressListener != null && transcodingRequest.outputRecorder != null) {
                int width = transcodingRequest.startIndex;
                int height = transcodingRequest.endIndex;
                // The watermark preview is laid out on the displayed frame, so the target axes are
                // exchanged for 90 or 270 orientation.
                if (transcodingRequest.orientation == 90 || transcodingRequest.orientation == 270) {
                    width = transcodingRequest.endIndex;
                    height = transcodingRequest.startIndex;
                }
                transcodingRequest.getClass();
                Context context = Logger.context;
                Intrinsics.checkNotNull(context);
                Size size = new Size(width, height);
                WatermarkInfo watermarkInfo = transcodingRequest.progressListener;
                Intrinsics.checkNotNull(watermarkInfo);
                WatermarkProperties watermarkProperties = transcodingRequest.outputRecorder;
                Intrinsics.checkNotNull(watermarkProperties);
                Bitmap createForPreview = WatermarkFactory.createForPreview(context, size, watermarkInfo, watermarkProperties, false, 48);
                // If no bitmap is produced, the margins stay 0 and the output size is not padded.
                if (createForPreview != null) {
                    WatermarkInfo watermarkInfo2 = transcodingRequest.progressListener;
                    Intrinsics.checkNotNull(watermarkInfo2);
                    RectF marginsForInfo = WatermarkFactory.getMarginsForInfo(watermarkInfo2, new Size(width, height));
                    // The watermark is positioned from the left and bottom margins.
                    Point point = new Point((int) marginsForInfo.left, (int) marginsForInfo.bottom);
                    BaseTranscoder watermarkTranscoder = (VideoTranscoder) this.thumbCacheHolder.target;
                    watermarkTranscoder.watermarkBitmap = createForPreview;
                    watermarkTranscoder.watermarkOffset = point;
                    // These sums must be set before getOutputSize below, which reads them through
                    // getPaddedSize.
                    this.extraWidth = (int) marginsForInfo.left + ((int) marginsForInfo.right);
                    this.extraHeight = ((int) marginsForInfo.top) + ((int) marginsForInfo.bottom);
                }
            }
            kotlin.Pair outputSize = getOutputSize(rotation);
            MultiTypeHolder multiTypeHolder = this.thumbCacheHolder;
            String str = this.outputPath;
            multiTypeHolder.prepareTranscode(str, ((Number) outputSize.getFirst()).intValue(), ((Number) outputSize.getSecond()).intValue(), transcodingRequest.path);
            multiTypeHolder.setVideoCodec(transcodingRequest.videoCodecHandler.getCodecType());
            multiTypeHolder.setAudioCodec(transcodingRequest.audioCodecHandler.getCodecType());
            int i4 = transcodingRequest.bitrate;
            VideoTranscoder videoTranscoder = (VideoTranscoder) multiTypeHolder.target;
            // Bitrate, frame rate and rotation override the transcoder only when positive;
            // otherwise its own values remain.
            if (i4 > 0) {
                int bitrate = transcodingRequest.bitrate;
                if (bitrate <= 0) {
                    videoTranscoder.getClass();
                    throw new IllegalArgumentException("bitRate should be positive");
                }
                videoTranscoder.bitRate = bitrate;
            }
            if (transcodingRequest.fps > 0) {
                int fps = transcodingRequest.fps;
                if (fps <= 0) {
                    videoTranscoder.getClass();
                    throw new IllegalArgumentException("fps should be positive");
                }
                videoTranscoder.frameRate = fps;
            }
            int i6 = transcodingRequest.page;
            if (i6 > 0) {
                videoTranscoder.rotation = transcodingRequest.page;
            }
            // Mode 1 (hardware) wins when both flags are set; mode 2 is used only for the second
            // flag alone.
            if (transcodingRequest.useHardwareCodec || transcodingRequest.isCancelled) {
                boolean useHardwareCodec = transcodingRequest.useHardwareCodec;
                boolean isCancelled = transcodingRequest.isCancelled;
                // 1: hardware codec, 2: software codec
                if (useHardwareCodec) {
                    videoTranscoder.codecMode = 1;
                } else if (isCancelled) {
                    videoTranscoder.codecMode = 2;
                } else {
                    videoTranscoder.getClass();
                }
            }
            // maxSize is divided by 1024 and truncated; for example 5,000,000 becomes 4882.
            if (transcodingRequest.maxSize > 0) {
                multiTypeHolder.setMaxOutputSize((int) (((float) transcodingRequest.maxSize) / ((float) 1024)));
            }
            // Both listeners are attached before start so that callbacks from the start of
            // encoding reach this job.
            videoTranscoder.onDoneListener = new MultiTypeHolder(15, this.eventListener);
            videoTranscoder.progressListener = this.progressListener;
            multiTypeHolder.start();
        } catch (Exception e) {
            Logger.error(this, "transcoding error: " + e.getMessage());
            fail(transcodingRequest.path, TranscodeError.TRANSCODE_ERROR_UNKNOWN);
        }
    }

    // Rethrows any throwable (including checked ones) without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so checked throwables pass the compiler; the
        // RuntimeException return type lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}
