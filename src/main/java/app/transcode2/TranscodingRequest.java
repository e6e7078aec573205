/*
 * Describes one video transcode job: the input path, the output size, the bit rate, the frame
 * rate, a size limit, the video and audio codecs, watermark data and edit data. createTask turns
 * the request into a TranscodeSession. getSize reads the input dimensions from the file when they
 * are not known yet, makes the output size default to the input size, and returns the input and
 * output pixel counts added together. The two-argument constructor sets default codecs; toString
 * reads both codec fields, so it needs them to be set.
 */
package app.transcode2;

import edit.EditType;

import media.MediaItem;

import com.samsung.android.gallery.assistant.common.handler.CodecFormat;

import watermark.model.WatermarkInfo;

import watermark.model.WatermarkProperties;

import app.media.task.TaskRequest;

import app.media.task.TaskThread;

import kotlin.jvm.internal.Intrinsics;

import android.media.MediaMetadataRetriever;
import android.util.Log;

import java.util.Optional;

import app.media.task.TaskListener;

public final class TranscodingRequest extends TaskRequest {
    public int bitrate;
    public int fps;
    /**
     * Kept as a long, but getOutputLimit narrows it to int, so only values within int range come
     * back unchanged.
     */
    public long maxSize;
    public MediaItem transcodeSettings;
    public WatermarkInfo progressListener;
    public CodecFormat videoCodecHandler;
    public CodecFormat audioCodecHandler;
    public boolean useHardwareCodec;
    public WatermarkProperties outputRecorder;
    /**
     * Read and written by getEditType and setEditType.
     */
    public EditType metadataReader;
    public boolean isCancelled;

    @Override
    public final long getSize() {
        // The file is read only when the input width or height is unknown (zero or below); after a
        // successful read, later calls skip it.
        if (width <= 0 || height <= 0) {
            MediaMetadataRetriever mediaMetadataRetriever = null;
            try {
                String audioCodec = path;
                mediaMetadataRetriever = new MediaMetadataRetriever();
                // With a null path no data source is set; any exception from the reads that follow
                // is caught below and logged, and the fields set before it are kept.
                if (audioCodec != null) {
                    mediaMetadataRetriever.setDataSource(audioCodec);
                }
                String mediaMetadataWidth =
                        mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                String mediaMetadataHeight =
                        mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                String mediaMetadataRotation =
                        mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                String mediaMetadataBitrate =
                        mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
                // A missing key becomes "0", so an absent dimension leaves the size at 0; a value
                // that is not a number throws and is caught below.
                width =
                        Integer.parseInt((String) Optional.ofNullable(mediaMetadataWidth).orElse("0"));
                height =
                        Integer.parseInt((String) Optional.ofNullable(mediaMetadataHeight).orElse("0"));
                // The rotation value is stored in pixelCount.
                pixelCount =
                        Integer.parseInt((String) Optional.ofNullable(mediaMetadataRotation).orElse("0"));
                Integer.parseInt((String) Optional.ofNullable(mediaMetadataBitrate).orElse("0"));
            } catch (Exception exc) {
                Log.e("Transcoder_FileInfo", "error when creating MediaMetadataRetriever", exc);
            } finally {
                if (mediaMetadataRetriever != null) {
                    try {
                        mediaMetadataRetriever.release();
                    } catch (Exception exc) {
                        Log.e("Transcoder_FileInfo", "error when releasing MediaMetadataRetriever", exc);
                    }
                }
            }
        }
        // If no output size is set, it takes the input size; for example, a 1920x1080 input with
        // no output gives startIndex 1920 and endIndex 1080, and the result is 2,073,600 +
        // 2,073,600 = 4,147,200.
        if (this.startIndex <= 0 || this.endIndex <= 0) {
            this.startIndex = width;
            this.endIndex = height;
        }

        // The arithmetic is done in long because an int product overflows once both sides pass
        // 46,340.
        return (long) width * height + (long) this.startIndex * this.endIndex;
    }

    @Override
    public final int resolveConcurrency(int i) {
        // Returns the requested concurrency unchanged.
        return i;
    }

    @Override
    public final TaskThread createTask() {
        // Each call builds a new TranscodeSession around this same request object.
        return new TranscodeSession(this);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TranscodingRequest{input=");
        sb.append(this.path);
        sb.append(", output=");
        sb.append(this.startIndex);
        sb.append(", ");
        sb.append(this.startIndex);
        sb.append("x");
        sb.append(this.endIndex);
        sb.append(", bitrate=");
        sb.append(this.bitrate);
        sb.append(", fps=");
        sb.append(this.fps);
        sb.append(", rotation=");
        // The rotation is printed from the inherited page field.
        sb.append(this.page);
        sb.append(", maxSize=");
        sb.append(this.maxSize);
        sb.append(", videoCodec=");
        // Calls getMimeType on both codec fields, so with the one-argument constructor this fails
        // unless both codecs are set first.
        sb.append(this.videoCodecHandler.getMimeType());
        sb.append(", audioCodec=");
        sb.append(this.audioCodecHandler.getMimeType());
        sb.append("}");
        String sb2 = sb.toString();
        // StringBuilder.toString never returns null, so this check always passes.
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    public TranscodingRequest(
            String path
    ) {
        // Leaves both codec fields null.
        super(path);
    }

    /** The file the transcode job writes (its cache file), set when the job is made. */
    public String outputPath;

    /** Mirrors of a video edit (rotate job). */
    public boolean flipHorizontal;
    public boolean flipVertical;

    /** A transcode request of the given kind (1: a video edit of the resize or rotate job). */
    public TranscodingRequest(String path, int kind) {
        super(path);
        // Defaults to AAC audio and H.264 video; setCodecHandler can replace the video codec.
        this.audioCodecHandler = CodecFormat.AUDIO_CODEC_AAC;
        this.videoCodecHandler = CodecFormat.VIDEO_CODEC_H264;
    }

    // The request's settings as the jobs fill them in: the output width and height are the
    // request's width and height, the edit type, frame rate, codec and size limit are the fields
    // the transcode job reads.

    public final TranscodingRequest getParams() {
        // Returns this request itself, so any setter called through it changes this object.
        return this;
    }

    public final EditType getEditType() {
        return this.metadataReader;
    }

    public final void setEditType(EditType editType) {
        this.metadataReader = editType;
    }

    public final int getFrameRate() {
        return this.fps;
    }

    public final void setFrameRate(int frameRate) {
        this.fps = frameRate;
    }

    public final CodecFormat getCodecHandler() {
        return this.videoCodecHandler;
    }

    public final void setCodecHandler(CodecFormat codecHandler) {
        // A null argument is ignored and the current codec stays in place.
        if (codecHandler != null) {
            this.videoCodecHandler = codecHandler;
        }
    }

    public final int getOutputLimit() {
        // Narrowing cast: a maxSize above Integer.MAX_VALUE does not come back as the same value.
        return (int) this.maxSize;
    }

    public final void setOutputLimit(int outputLimit) {
        // The int is widened to long, so any value stored here reads back unchanged through
        // getOutputLimit.
        this.maxSize = outputLimit;
    }

    /** The item being transcoded (the transcode job fails a request without one). */
    public final void setMediaItem(MediaItem mediaItem) {
        this.transcodeSettings = mediaItem;
    }

    /** The listener told of the task's start, progress, result or error. */
    public final void setCallback(TaskListener listener) {
        this.listener = listener;
    }
}
