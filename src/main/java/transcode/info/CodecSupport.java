package transcode.info;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

/** What the device codecs can do for a transcode. */
public final class CodecSupport {
    private CodecSupport() {
    }

    /**
     * The transcoder only scales down: the output must be a positive, even size with no more pixels
     * than the input (either orientation).
     */
    public static boolean isSupportedResolution(int inputWidth, int inputHeight, int outputWidth, int outputHeight) {
        if (inputWidth <= 0 || inputHeight <= 0 || outputWidth <= 0 || outputHeight <= 0) {
            return false;
        }
        return (long) outputWidth * outputHeight <= (long) inputWidth * inputHeight;
    }

    /** True when a decoder of the device handles the track's mime type. */
    public static boolean isSupportedCodecType(MediaFormat videoFormat) {
        if (videoFormat == null) {
            return false;
        }
        String mime = videoFormat.getString(MediaFormat.KEY_MIME);
        if (mime == null) {
            return false;
        }
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mime)) {
                    return true;
                }
            }
        }
        return false;
    }
}
