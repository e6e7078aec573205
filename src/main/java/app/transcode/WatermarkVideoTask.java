/*
 * Runs a video watermarking job on a worker thread. When the frame watermark is enabled, it first
 * fills the watermark settings with camera exposure data and a time value read from the source. It
 * then copies the source video into a cache file, reads that copy's size, codec, bit rate and
 * frame rate back into the request, and checks that the resolution can be encoded. After that it
 * renders a watermark bitmap with its margins and starts the encoder to write a padded output.
 * run() sets paddingX, paddingY and isRotated, which getPaddedSize() and getOutputSize() then
 * read, so the output size can only be computed after the overlay step.
 */
package app.transcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Pair;
import android.util.Size;

import androidx.core.content.FileProvider;

import app.bitmap.BitmapLoader;
import app.bitmap.BitmapUtils;
import app.bitmap.BitmapUtils2;

import com.samsung.android.gallery.assistant.common.handler.CodecFormat;
import com.samsung.android.gallery.assistant.common.handler.CodecHelper;
import com.samsung.android.gallery.assistant.common.handler.HeicUtils;
import com.samsung.android.gallery.assistant.common.handler.HeicUtilsHolder;
import com.samsung.android.gallery.assistant.common.handler.TranscodeError;

import com.samsung.android.motionphoto.utils.functional.MotionPhotoVideoUtils;
import com.samsung.android.sum.core.UniExifInterface;
import com.samsung.android.sum.core.plugin.NativeUniImgpPlugin;
import com.samsung.android.sum.solution.filter.UniImgp;

import app.dispatch.MultiTargetListener;

import edit.EditType;

import kotlin.io.FilesKt;

import app.frame.WatermarkFactory;

import app.handler.BaseLruCache;

import app.util2.Logger;

import media.MediaItem;

import app.multitype.MultiTypeHolder;

import app.assistant.process.ProcessCallback;

import kotlin.text.StringsKt;

import app.assistant.support.AnalyticsInit;
import app.assistant.support.ImageFileUtils;
import support.PrimaryHolder;

import app.media.task.TaskThread;

import text.MathUtils;

import transcode.BaseTranscoder;
import transcode.SlowMoTranscoder;
import transcode.SmRewriteTranscoder;

import app.ui.hilt.ScaleGestureHelper;

import util.Dimensions;

import app.transcode2.VideoMetadata;

import watermark.model.CameraInfo;
import watermark.model.WatermarkFrameInfo;
import watermark.model.WatermarkInfo;
import watermark.model.WatermarkProperties;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * Task whose run() drives one encode. The static helpers take the task explicitly so they can
 * reach its request, listener and log tag.
 */
public final class WatermarkVideoTask extends TaskThread {

    /**
     * Fallback returned by getVideoRotation() when the copied video carries no rotation value.
     */
    public static final int DEFAULT_ROTATION = 0;

    public final MotionPhotoVideoUtils videoUtils;

    public final int targetWidth;

    public final int targetHeight;

    /**
     * Its target is cast to SmRewriteTranscoder in run(), where the overlay, bit rate, fps and
     * status reporter are set on it before start() is called.
     */
    public final MultiTypeHolder encoder = new MultiTypeHolder(16);

    public final MultiTargetListener encodeCallback;

    public final TranscodeSession statusCallback;

    public final ScaleGestureHelper imageTask;

    /**
     * Fixed at NONE and passed on to createVideoCachePath() and to the media scan in
     * reportStatus().
     */
    public final EditType watermarkPosition = EditType.NONE;

    /**
     * Destination file of the encode, set just before prepareTranscode(). It starts empty, so
     * deleteCacheFiles() can run before any encode was prepared.
     */
    public String encodedPath = "";

    /**
     * Cache copy of the source video. Metadata and rotation are read from this file, and it is the
     * encoder's input.
     */
    public String outputPath = "";

    /**
     * Empty placeholder file under the "watermark cache" directory, named after the media file
     * plus a timestamp.
     */
    public String cachePath = "";

    /**
     * Sum of the left and right watermark margins. It stays 0 when no overlay is built.
     */
    public int paddingX;

    /**
     * Sum of the top and bottom watermark margins. It stays 0 when no overlay is built.
     */
    public int paddingY;

    /**
     * Set in run() from the source shape and the stream rotation. getPaddedSize() reads it to
     * decide which axis gets which padding.
     */
    public boolean isRotated;

    public final java.lang.String logTag = WatermarkVideoTask.class.getSimpleName();

    /**
     * Copies the request's target size into final fields before run() overwrites the request's own
     * values from metadata. It also creates the callbacks that run() later attaches to the
     * transcoder.
     */
    public WatermarkVideoTask(VideoTranscodeTask request) {
        super(request);
        this.targetWidth = request.targetWidth;
        this.targetHeight = request.targetHeight;
        this.transcodeTask = request;
        // The watermark job hands its settings in as mediaInfo.
        if (request.watermarkInfo == null) {
            request.watermarkInfo = request.mediaInfo;
        }
        this.videoUtils = new MotionPhotoVideoUtils();
        this.encodeCallback = new MultiTargetListener(18, this);
        this.statusCallback = new TranscodeSession(this, 0);
        this.imageTask = new ScaleGestureHelper(this, 25, request);
    }

    @Override
    public final void run() {
        try {
            super.run();

            VideoTranscodeTask request = (VideoTranscodeTask) this.request;
            WatermarkInfo watermarkInfo = request.watermarkInfo;
            // The exposure and time data are only filled in when a frame watermark exists and is
            // enabled; otherwise the settings are left as passed in.
            if (watermarkInfo != null) {
                WatermarkFrameInfo mInfo = watermarkInfo.frame;
                if (mInfo != null && mInfo.enabled) {
                    ImageFileUtils fileUtils = ImageFileUtils.INSTANCE;
                    String path = request.path;
                    CameraInfo cameraInfo = fileUtils.readExposureInfo(path);
                    watermarkInfo.frame.cameraInfo = cameraInfo;
                    WatermarkInfo dateTimeInfo = request.watermarkInfo;
                    MediaItem mediaInfo = request.mediaItem;
                    // dateTaken from the media item is handed in together with the path, so
                    // mediaItem must be non-null on this path.
                    dateTimeInfo.frame.dateTime = fileUtils.getTimeModified(path, mediaInfo.dateTaken);
                }
            }
            // outputPath has to be set before the copy and before getVideoRotation(), which both
            // use it.
            this.outputPath = ImageFileUtils.createVideoCachePath(request.path, this.watermarkPosition);

            MediaItem mediaInfo = request.mediaItem;
            Context context = Logger.context;
            File file = new File(mediaInfo.filePath);

            // mkdir() creates a single level, which is enough here because the parent is the app's
            // files directory.
            String filePath = new File(context.getFilesDir(), "watermark cache").getPath();
            File cacheDir = new File(filePath);
            if (!cacheDir.exists()) {
                cacheDir.mkdir();
            }
            String extension = FilesKt.getExtension(file);
            Locale locale = Locale.ROOT;
            String lowerCase = extension.toLowerCase(locale);
            // Extensions are lower-cased and kept only for png, webp, heic and gif; anything else
            // becomes jpg. For example, "PNG" gives "png" and "JPEG" gives "jpg".
            String str = !"png".equals(lowerCase) && !"webp".equals(lowerCase) && !"heic".equals(lowerCase) && !"gif".equals(lowerCase) ? "jpg" : lowerCase;
            // The millisecond timestamp keeps names apart between runs. For example, IMG_1.HEIC
            // becomes IMG_1_<millis>.heic in the cache directory.
            String cachePath = filePath + "/" + FilesKt.getNameWithoutExtension(file) + "_" + System.currentTimeMillis() + "." + str;
            File file2 = new File(cachePath);
            // Deleting first and then creating leaves an empty file at cachePath whether or not
            // one was already there.
            if (file2.exists()) {
                file2.delete();
            }
            file2.createNewFile();
            this.cachePath = cachePath;

            Logger.info(this, this.logTag, "copyOriginalImageToCache " + Logger.maskPath(this.outputPath) + " | " + Logger.maskPath(this.cachePath));

            File file3 = new File(request.path);
            File file4 = new File(this.outputPath);
            MotionPhotoVideoUtils videoUtils = this.videoUtils;
            // The copy must exist before extractVideoMetadata() runs, because the metadata below
            // is read from outputPath and not from request.path.
            videoUtils.saveVideo(file3, file4);
            VideoMetadata metadata = ImageFileUtils.secondaryInstance.extractVideoMetadata(this.outputPath);
            request.targetWidth = metadata.width;
            request.targetHeight = metadata.height;
            String matrixId = metadata.videoCodec;
            // Only HEVC and AVC are mapped. Any other mime type leaves request.videoCodec as it
            // was.
            if ("video/hevc".equals(matrixId))
                request.videoCodec = CodecFormat.VIDEO_CODEC_H265;
            else if ("video/avc".equals(matrixId))
                request.videoCodec = CodecFormat.VIDEO_CODEC_H264;
            // width2 carries the bit rate and height2 the frame rate. Each is later applied to the
            // transcoder only when it is positive.
            request.width2 = metadata.bitRate;
            request.height2 = metadata.frameRate;
            Logger.info(this, this.logTag, "initvideo " + metadata);

            notifyListener(false, new ResultHandler(this, 1));
            try {
                Logger.info(this, this.logTag, "onHandleImageCompleted start encode video cache");
                // On a rejected resolution, checkResolution() has already reported the error. Here
                // the cache files are removed and completion is signalled with the original path.
                if (!checkResolution()) {
                    deleteCacheFiles();
                    notifyComplete(request.path, true);
                    return;
                }
                // Example: a 1080x1920 source gives isRotated = true, and a rotation of 90 flips
                // it to false. A 1920x1080 source with rotation 0 stays false. A square source is
                // only marked rotated by a rotation of 90 or 270.
                int videoRotation = getVideoRotation();
                if (request.sourceWidth == request.sourceHeight) {
                    if (videoRotation == 90 || videoRotation == 270) {
                        this.isRotated = true;
                    }
                } else {
                    this.isRotated = request.sourceWidth < request.sourceHeight;
                    if (videoRotation == 90 || videoRotation == 270) {
                        this.isRotated = !this.isRotated;
                    }
                }
                // The overlay is built only when both watermarkInfo and extraInfo exist. Otherwise
                // no bitmap is set and both paddings stay 0.
                if (request.watermarkInfo != null && request.extraInfo != null) {
                    int startIndex = request.targetWidth;
                    int endIndex = request.targetHeight;
                    // A pixelCount of 90 or 270 swaps the preview size. For example, a 1920x1080
                    // target becomes Size(1080, 1920) for rendering and margin lookup.
                    if (request.pixelCount == 90 || request.pixelCount == 270) {
                        startIndex = request.targetHeight;
                        endIndex = request.targetWidth;
                    }
                    Context previewContext = Logger.context;
                    Size size = new Size(startIndex, endIndex);
                    WatermarkInfo mediaInfo2 = request.watermarkInfo;
                    Bitmap createForPreview = WatermarkFactory.createForPreview(previewContext, size, mediaInfo2, request.extraInfo, false, 48);

                    if (createForPreview != null) {
                        WatermarkInfo mediaInfo3 = request.watermarkInfo;
                        RectF marginsForInfo = WatermarkFactory.getMarginsForInfo(mediaInfo3, new Size(startIndex, endIndex));
                        // The overlay is placed at the left and bottom margins, truncated to ints.
                        Point point = new Point((int) marginsForInfo.left, (int) marginsForInfo.bottom);
                        SlowMoTranscoder transcoder = (SmRewriteTranscoder) this.encoder.target;
                        transcoder.overlayBitmap = createForPreview;
                        transcoder.overlayPoint = point;
                        // Example: margins left 40, right 40, top 20 and bottom 120 give paddingX
                        // 80 and paddingY 140.
                        this.paddingX = (int) marginsForInfo.left + (int) marginsForInfo.right;
                        this.paddingY = (int) marginsForInfo.top + (int) marginsForInfo.bottom;
                    }
                }
                // This must follow the overlay step, because in WATERMARK mode the size includes
                // paddingX and paddingY.
                Dimensions outputSize = getOutputSize(videoRotation);
                int startIndex2 = ((Number) outputSize.width).intValue();
                int endIndex2 = ((Number) outputSize.height).intValue();
                this.encodedPath = ImageFileUtils.createVideoCachePath(request.path, this.watermarkPosition);
                Logger.info(this, this.logTag, "startEncodeVideo " + Logger.maskPath(this.encodedPath));
                // Reads from the copied video at outputPath and writes to encodedPath at the
                // computed size.
                this.encoder.prepareTranscode(this.encodedPath, startIndex2, endIndex2, this.outputPath);
                this.encoder.setVideoCodec(request.videoCodec.getId());
                this.encoder.setAudioCodec(request.audioCodec.getId());
                BaseTranscoder transcoder = (SmRewriteTranscoder) this.encoder.target;
                if (request.width2 > 0) {
                    int bitRate = request.width2;
                    if (bitRate <= 0) {
                        throw new IllegalArgumentException("bitRate should be positive");
                    }
                    transcoder.sourceIndex = bitRate;
                }
                if (request.height2 > 0) {
                    int fps = request.height2;
                    if (fps <= 0) {
                        throw new IllegalArgumentException("fps should be positive");
                    }
                    transcoder.qualityLevel = fps;
                }
                // startPosition is divided by 1024 as a float, then truncated. For example,
                // 5,242,880 becomes 5120.
                if (request.startPosition > 0L) {
                    this.encoder.setMaxOutputSize((int) (request.startPosition / 1024.0f));
                }
                TranscodeSession transcodeSession = this.statusCallback;
                // Both callbacks are attached before start(), so progress and results reach this
                // task's handlers.
                transcoder.statusReporter = new MultiTypeHolder(15, transcodeSession);
                transcoder.settings = this.encodeCallback;
                this.encoder.start();
            } catch (Exception e) {
                deleteCacheFiles();
                Logger.error(this, "transcoding error: " + e.getMessage());
                fail(request.path, TranscodeError.TRANSCODE_ERROR_UNKNOWN);
            }
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged, checked ones included, although run() declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void cancel() {
        // The encoder is stopped before its files are deleted. Completion is then signalled with
        // the original path, and the base class is cancelled last.
        Logger.info(this, this.logTag, "cancel called");
        this.encoder.stop();
        deleteCacheFiles();
        notifyComplete(((VideoTranscodeTask) this.request).path, true);
        super.cancel();
    }

    public final boolean checkResolution() {
        // Fails with INPUT_NULL when there is no media item or when either the original path or
        // the cached copy fails the validity check.
        if (((VideoTranscodeTask) this.request).mediaItem == null || !TaskThread.isValidFile(this, ((VideoTranscodeTask) this.request).path) || !TaskThread.isValidFile(this, this.outputPath)) {
            setErrorType(TranscodeError.INPUT_NULL);
            TaskThread.reportError(this, ((VideoTranscodeTask) this.request).path);
            return false;
        }
        int startIndex = ((VideoTranscodeTask) this.request).sourceWidth;
        int endIndex = ((VideoTranscodeTask) this.request).sourceHeight;
        // A non-positive target falls back to the source size. run() normally sets the target from
        // the copy's metadata before this check.
        if (((VideoTranscodeTask) this.request).targetWidth <= 0 || ((VideoTranscodeTask) this.request).targetHeight <= 0) {
            ((VideoTranscodeTask) this.request).targetWidth = startIndex;
            ((VideoTranscodeTask) this.request).targetHeight = endIndex;
        }
        // Uses the codec that run() picked from the metadata, so alignment follows HEVC or AVC
        // rules.
        java.lang.String mimeType = ((VideoTranscodeTask) this.request).videoCodec.getMimeType();

        Pair alignedResolution = CodecHelper.getAlignedResolution(startIndex, endIndex, ((VideoTranscodeTask) this.request).targetWidth, ((VideoTranscodeTask) this.request).targetHeight, mimeType);
        // A null pair means the codec helper found no usable aligned size; the task then reports
        // NOT_SUPPORTED.
        if (alignedResolution == null) {
            Logger.debug(this, "checkResolution failed");
            setErrorType(TranscodeError.TRANSCODE_ERROR_NOT_SUPPORTED);
            TaskThread.reportError(this, ((VideoTranscodeTask) this.request).path);
            return false;
        } else {
            // The aligned values replace the target, so getPaddedSize() and getOutputSize() work
            // on aligned dimensions.
            Object obj = alignedResolution.first;
            ((VideoTranscodeTask) this.request).targetWidth = ((Number) obj).intValue();
            Object obj2 = alignedResolution.second;
            ((VideoTranscodeTask) this.request).targetHeight = ((Number) obj2).intValue();
            Logger.debug(this, "checkResolution final = " + ((VideoTranscodeTask) this.request).targetWidth + " x " + ((VideoTranscodeTask) this.request).targetHeight);
            return true;
        }
    }

    public final void deleteCacheFiles() {
        java.lang.String str = this.encodedPath;
        PrimaryHolder.instance.deleteRecursively(str);
        PrimaryHolder.instance.deleteRecursively(this.outputPath);
        PrimaryHolder.instance.deleteRecursively(this.cachePath);
    }

    /**
     * Example: a 1080x1920 target with rotation 90 and a mode other than WATERMARK returns
     * 1920x1080, while a 1920x1080 target is returned unchanged.
     */
    public final Dimensions getOutputSize(int videoRotation) {
        int startIndex = ((VideoTranscodeTask) this.request).targetWidth;
        int endIndex = ((VideoTranscodeTask) this.request).targetHeight;

        // In WATERMARK mode a square source returns the padded size directly, skipping the
        // rotation swap below.
        if (((VideoTranscodeTask) this.request).rotationMode == EditType.WATERMARK) {
            Dimensions padded = getPaddedSize();
            if (((VideoTranscodeTask) this.request).sourceWidth == ((VideoTranscodeTask) this.request).sourceHeight) {
                return padded;
            }
            startIndex = ((Number) padded.width).intValue();
            endIndex = ((Number) padded.height).intValue();
        }
        // Only a taller-than-wide size is swapped, and only for rotations of 90 or 270.
        if (startIndex < endIndex && (videoRotation == 90 || videoRotation == 270)) {
            int swapped = endIndex;
            endIndex = startIndex;
            startIndex = swapped;
        }
        return new Dimensions(startIndex, endIndex);
    }

    public final int getVideoRotation() {
        Context context = Logger.context;
        MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
        try {
            java.lang.String authority = MathUtils.concat(context.getPackageName(), ".fileprovider");
            // The copy is opened through a FileProvider content URI whose authority is built from
            // the package name and ".fileprovider".
            Uri fileUri = FileProvider.getUriForFile(context, authority, new File(outputPath));
            metaRetriever.setDataSource(context, fileUri);
            java.lang.String rotation = metaRetriever.extractMetadata(24);
            // Integer.parseInt throws on a non-numeric value. A missing value yields
            // DEFAULT_ROTATION.
            return rotation != null ? Integer.parseInt(rotation) : DEFAULT_ROTATION;
        } finally {
            try {
                // The retriever is released on every exit, and any failure while releasing is
                // ignored so it cannot mask the result.
                metaRetriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Returns the target plus watermark padding, with paddingX going to the width or to the height
     * depending on shape and isRotated.
     */
    public final Dimensions getPaddedSize() {
        int paddedWidth;
        int startIndex = ((VideoTranscodeTask) this.request).targetWidth;
        int endIndex = ((VideoTranscodeTask) this.request).targetHeight;
        // Example: for a non-square source with a 1920x1080 target, not rotated, and paddings
        // 80/140, the result is 2000x1220. A 1080x1920 target gives 1220x2000.
        if (((VideoTranscodeTask) this.request).sourceWidth != ((VideoTranscodeTask) this.request).sourceHeight) {
            if (this.isRotated) {
                paddedWidth = startIndex + this.paddingX;
                startIndex = endIndex + this.paddingY;
            } else if (startIndex < endIndex) {
                paddedWidth = startIndex + this.paddingY;
                startIndex = endIndex + this.paddingX;
            } else {
                paddedWidth = startIndex + this.paddingX;
                startIndex = endIndex + this.paddingY;
            }
        } else if (this.isRotated) {
            paddedWidth = startIndex + this.paddingY;
            startIndex = endIndex + this.paddingX;
        } else {
            paddedWidth = startIndex + this.paddingX;
            startIndex = endIndex + this.paddingY;
        }
        return new Dimensions(paddedWidth, startIndex);
    }

    public final void logVideoInfo(java.lang.String videoPath, boolean isOriginal) {
        java.lang.String str = videoPath;
        // An empty or blank path only logs and returns, without reading metadata.
        if (str.length() == 0 || StringsKt.isBlank(str)) {
            Logger.debug(this, "logVideoInfo: video path invalid.");
            return;
        }
        VideoMetadata metadata = ImageFileUtils.secondaryInstance.extractVideoMetadata(videoPath);
        // The file name is masked before logging, and the flag only selects the "original" or
        // "cache" label.
        Logger.debug(this, "logVideoInfo video " + (isOriginal ? "original" : "cache") + ": " + Logger.maskPath(FilesKt.getNameWithoutExtension(new File(videoPath))) + ", width = " + metadata.width + ", height = " + metadata.height + ", frame = " + metadata.frameRate + ", bit = " + metadata.bitRate + ", codec = " + metadata.videoCodec);
    }

    public final java.lang.String exportCachedVideo(java.lang.String originalPath, java.lang.String cachePath) {
        ImageFileUtils primaryHolder = PrimaryHolder.instance;
        // The gallery destination is derived from the original path and request.enabled. The
        // cached file is copied there, and that path is returned.
        java.lang.String createGalleryFilePath = ImageFileUtils.createGalleryFilePath(originalPath, ((VideoTranscodeTask) this.request).enabled, true, true);
        primaryHolder.copyFile(new File(cachePath), new File(createGalleryFilePath));
        return createGalleryFilePath;
    }

    public final boolean compressBitmap(Bitmap bitmap, java.lang.String cacheFile, java.lang.String fileExtension) throws java.io.IOException {
        boolean saveToFile;

        // Unknown extensions fall back to JPEG. HEIC and HEIF never reach here, because
        // saveResizedImage() encodes them separately.
        saveToFile = BitmapUtils.scaleHelper.saveToFile(bitmap, cacheFile, switch (fileExtension) {
            case "png" -> Bitmap.CompressFormat.PNG;
            case "webp" -> Bitmap.CompressFormat.WEBP;
            case "jpg" -> Bitmap.CompressFormat.JPEG;
            case "jpeg" -> Bitmap.CompressFormat.JPEG;
            default -> Bitmap.CompressFormat.JPEG;
        });

        return saveToFile;
    }

    /**
     * Returns false when decoding, watermark creation or encoding fails. In the first two cases
     * the request's listener, if any, also gets an unknown error.
     */
    public static final boolean saveResizedImage(WatermarkVideoTask taskThread, java.lang.String cacheFile, MediaItem mediaItem, java.lang.String imagePath) {
        try {
            boolean saved = true;
            boolean compressBitmap = false;
            Bitmap decodeSampled = BitmapLoader.decodeSampled(mediaItem, 0, true, 10);

            if (decodeSampled == null) {
                VideoTranscodeTask videoTranscodeTask = (VideoTranscodeTask) taskThread.request;
                ProcessCallback listener = (ProcessCallback) videoTranscodeTask.listener;

                if (listener != null) {
                    listener.onError(videoTranscodeTask.path, TranscodeError.TRANSCODE_ERROR_UNKNOWN);
                }
            } else {
                VideoTranscodeTask videoTranscodeTask2 = (VideoTranscodeTask) taskThread.request;
                Context context = Logger.context;
                WatermarkInfo watermarkInfo = videoTranscodeTask2.watermarkInfo;
                WatermarkProperties extraInfo = videoTranscodeTask2.extraInfo;
                Bitmap create = WatermarkFactory.create(context, decodeSampled, watermarkInfo, extraInfo);

                if (create == null) {
                    VideoTranscodeTask videoTranscodeTask3 = (VideoTranscodeTask) taskThread.request;
                    ProcessCallback listener2 = (ProcessCallback) videoTranscodeTask3.listener;

                    if (listener2 != null) {
                        listener2.onError(videoTranscodeTask3.path, TranscodeError.TRANSCODE_ERROR_UNKNOWN);
                    }
                } else {
                    // A non-zero orientation is applied through rotatedCopy(), built with the
                    // negated orientation; the copy replaces create. An orientation of 0 keeps the
                    // bitmap as is.
                    int orientation = mediaItem.orientation;
                    if (orientation != 0) {
                        BaseLruCache baseCache = new BaseLruCache(create);
                        baseCache.maxSize = -orientation;
                        baseCache.size = mediaItem.duration;
                        create = baseCache.rotatedCopy();
                    }
                    File file = new File(imagePath);
                    ImageFileUtils primaryHolder = PrimaryHolder.instance;
                    // The output format follows the source file's effective extension for this
                    // bitmap size.
                    java.lang.String effectiveExtension = ImageFileUtils.getEffectiveExtension(file, create.getWidth(), create.getHeight());

                    try {
                        // HEIC and HEIF try an encode that keeps the source EXIF when UniImgp is
                        // supported, falling back to a plain encode at scale 1.0 if that returns
                        // false. Every other format goes through compressBitmap().
                        if (!"heic".equals(effectiveExtension) && !"heif".equals(effectiveExtension)) {
                            saved = taskThread.compressBitmap(create, cacheFile, effectiveExtension);
                        } else if (primaryHolder.isUniImgpSupported()) {
                            UniImgp.getGlobalStore().add(new NativeUniImgpPlugin());
                            UniExifInterface exif = UniExifInterface.of(new File(imagePath));
                            HeicUtils heicUtils = HeicUtilsHolder.instance;
                            if (!heicUtils.encodeWithExif(cacheFile, create, exif, ImageFileUtils.getImageFormat(file), BitmapUtils2.scale(create, 1.0F))) {
                                Logger.info(taskThread, taskThread.logTag, "saveResizeImage UniImpg not success");
                                saved = heicUtils.encode(cacheFile, create, 1.0F);
                            }
                        } else {
                            Logger.info(taskThread, taskThread.logTag, "saveResizeImage UniImpg not supported");
                            saved = HeicUtilsHolder.instance.encode(cacheFile, create, 1.0F);
                        }
                    } catch (Exception e) {
                        // Only I/O failures are swallowed; anything else propagates after recycling.
                        if (!(e instanceof IOException)) {
                            // Exceptions other than IOException propagate, though the finally
                            // block still recycles the bitmap.
                            throw e;
                        }
                        e.printStackTrace();
                        saved = false;
                    } finally {
                        // The bitmap is recycled on every outcome, so create must not be used
                        // after this block.
                        create.recycle();
                    }
                    compressBitmap = saved;
                }
            }
            // Stays false unless a watermarked bitmap was created and saved successfully.
            return compressBitmap;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void reportStatus(WatermarkVideoTask watermarkVideoTask, java.lang.String path) {
        VideoTranscodeTask request = (VideoTranscodeTask) watermarkVideoTask.request;
        MediaItem mediaItem = request.mediaItem;
        Context context = Logger.context;

        // Without an application context the scan is skipped silently.
        if (context != null) {
            java.lang.String mediaId = request.path;
            // Passes the task's constructor-time target size, the new file path and the original
            // path as the media id.
            AnalyticsInit.holder.scanFileToMediaStore(watermarkVideoTask.targetWidth, watermarkVideoTask.targetHeight, context, watermarkVideoTask.watermarkPosition, path, mediaId, mediaItem, request.enabled);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Request code of the task's results. */
    public static final int REQUEST_CODE = 0;

    /** The task's request (a VideoTranscodeTask). */
    public final Object transcodeTask;
}
