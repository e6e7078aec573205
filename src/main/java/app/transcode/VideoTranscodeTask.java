package app.transcode;

import edit.EditType;

import media.MediaItem;

import app.media.task.TaskRequest;
import app.media.task.TaskThread;

import com.samsung.android.gallery.assistant.common.handler.CodecFormat;

import watermark.model.WatermarkInfo;
import watermark.model.WatermarkProperties;

/**
 * Request built by the type 0 branch of ItemBuilder. createTask runs it as a new
 * WatermarkVideoTask.
 */
public final class VideoTranscodeTask extends TaskRequest {

    public VideoTranscodeTask(String inFilePath) {
        super(inFilePath);
    }

    public WatermarkInfo mediaInfo;
    public WatermarkProperties extraInfo;
    public CodecFormat videoCodec;
    public CodecFormat audioCodec;
    public MediaItem mediaItem;
    public EditType rotationMode;
    public int width2;
    public int height2;
    public long startPosition;

    @Override
    public final TaskThread createTask() {
        return new WatermarkVideoTask(this);
    }

    /** Output size asked for (pixels); the task keeps the aspect ratio. */
    public int targetWidth;
    public int targetHeight;

    /** The source video's size. */
    public int sourceWidth;
    public int sourceHeight;

    /** The watermark to draw (the watermark job's settings). */
    public WatermarkInfo watermarkInfo;

    /** Where the finished video was written. */
    public String outputPath;
}
