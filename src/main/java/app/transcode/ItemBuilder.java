/*
 * Loader that builds one of two transcode request objects from an input path and attaches a media
 * item to it. Type 0 works with a VideoTranscodeTask and any other value with a
 * TranscodingRequest. createState makes the request with default edit, codec and size settings.
 * setMediaItem stores the item on the holder, as mediaItem or as transcodeSettings. The loader's
 * list, intent, mode and width hooks are empty or return empty values.
 */
package app.transcode;

import kotlin.jvm.internal.Intrinsics;

import app.media.MediaLoader;

import app.media.task.TaskRequest;

import app.transcode2.TranscodingRequest;

import com.samsung.android.gallery.assistant.common.handler.CodecFormat;

import edit.EditType;

import media.MediaItem;

public final class ItemBuilder extends MediaLoader {
    public final int type;
    /** The input file of the request. */
    private final String source;

    public ItemBuilder(String inFilePath, int i) {
        super(inFilePath);
        this.type = i;
        this.source = inFilePath;
        // Only type 1 checks the path here, but every type checks it again in createState.
        if (i == 1) {
            Intrinsics.checkNotNullParameter(inFilePath, "inFilePath");
        }
    }

    @Override
    public final MediaLoader setMediaItem(MediaItem mediaItem) {
        // The item goes to the superclass first and then onto the holder. The holder must be the
        // request kind that createState makes for this type, or the cast fails.
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
                super.setMediaItem(mediaItem);
                ((VideoTranscodeTask) getHolder()).getClass();
                ((VideoTranscodeTask) getHolder()).mediaItem = mediaItem;
                return this;
            default:
                Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
                super.setMediaItem(mediaItem);
                ((TranscodingRequest) getHolder()).getClass();
                ((TranscodingRequest) getHolder()).transcodeSettings = mediaItem;
                return this;
        }
    }

    @Override
    public final TaskRequest createState() {
        switch (type) {
            case 0:
                String inFilePath = (String) this.source;
                Intrinsics.checkNotNullParameter(inFilePath, "inFilePath");
                VideoTranscodeTask videoTranscodeTask = new VideoTranscodeTask(inFilePath);
                // Video task defaults: no edit, H.264 video with AAC audio, and -1 in both size
                // fields and in the start position.
                videoTranscodeTask.rotationMode = EditType.NONE;
                videoTranscodeTask.width2 = -1;
                videoTranscodeTask.height2 = -1;
                videoTranscodeTask.startPosition = -1;
                videoTranscodeTask.videoCodec = CodecFormat.VIDEO_CODEC_H264;
                videoTranscodeTask.audioCodec = CodecFormat.AUDIO_CODEC_AAC;
                return videoTranscodeTask;
            default:
                inFilePath = (String) this.source;
                Intrinsics.checkNotNullParameter(inFilePath, "inFilePath");
                TranscodingRequest transcodingRequest = new TranscodingRequest(inFilePath);
                // The other request kind gets the same codec pair and no edit, with -1 for
                // bitrate, fps and maxSize.
                transcodingRequest.metadataReader = EditType.NONE;
                CodecFormat videoCodecFormat = CodecFormat.VIDEO_CODEC_H264;
                transcodingRequest.audioCodecHandler = CodecFormat.AUDIO_CODEC_AAC;
                transcodingRequest.bitrate = -1;
                transcodingRequest.fps = -1;
                transcodingRequest.maxSize = -1;
                transcodingRequest.videoCodecHandler = videoCodecFormat;
                return transcodingRequest;
        }
    }

    // Other roles of app.media.MediaLoader that this class does not take on.
    @Override
    public void fillItems(java.util.ArrayList<?> items, navigation.stack.ContextProvider view) {
    }

    /**
     * Each call returns a fresh filter with nothing added to it.
     */
    @Override
    public android.content.IntentFilter createIntentFilter() {
        return new android.content.IntentFilter();
    }

    @Override
    public int resolveMode() {
        return 0;
    }

    @Override
    public int readWidth() {
        return 0;
    }

    @Override
    public void onStateChanged() {
    }
}
