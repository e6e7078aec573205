package app.codec;

import android.media.MediaFormat;

import com.samsung.android.gallery.assistant.common.handler.CodecFormat;

/**
 * Tells whether the transcoder handles a video track: its mime must be one of the video codecs
 * of CodecFormat (H.263, H.264, H.265).
 */
public final class TrackFormatChecker {
    private TrackFormatChecker() {
    }

    public static boolean isSupportedFormat(MediaFormat format) {
        String mime = format.getString(MediaFormat.KEY_MIME);
        if (mime == null) {
            return false;
        }
        return mime.equals(CodecFormat.VIDEO_CODEC_H263.getMimeType())
                || mime.equals(CodecFormat.VIDEO_CODEC_H264.getMimeType())
                || mime.equals(CodecFormat.VIDEO_CODEC_H265.getMimeType());
    }
}
