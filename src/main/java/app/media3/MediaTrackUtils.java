/*
 * Finds and reads tracks of a media file through MediaExtractor. findAudioTrack and findVideoTrack
 * pick the first track of a kind and select it on the extractor. updateMediaItemInfo uses the
 * video track's format plus a bitrate read to fill fields of a MediaItem. Once created, the
 * extractor is released on every path, and failures outside the format read reach the caller
 * unchanged through rethrow.
 */
package app.media3;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.text.TextUtils;

import media.MediaItem;
import app.util2.Logger;

import com.samsung.android.gallery.assistant.common.handler.TranscodeError;
import com.samsung.android.gallery.assistant.libtranscode.util.TranscodeUtil;

import java.util.HashMap;
import app.transcode2.BitrateReader;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MediaTrackUtils {
    public static final MediaTrackUtils instance = new MediaTrackUtils();

    static {
        // Error to message resource table; the built map is not kept
        Pair[] errorMessages = new Pair[9];
        errorMessages[0] = new Pair(TranscodeError.TRANSCODE_ERROR_UNKNOWN,
                Integer.valueOf(2131952098));
        errorMessages[1] = new Pair(TranscodeError.TRANSCODE_ERROR_NOT_SUPPORTED,
                Integer.valueOf(2131952096));
        errorMessages[2] = new Pair(TranscodeError.TRANSCODE_ERROR_INVALID_ARGUMENT,
                Integer.valueOf(2131952095));
        errorMessages[3] = new Pair(TranscodeError.TRANSCODE_ERROR_CAPACITY_EXCEEDED,
                Integer.valueOf(2131952093));
        errorMessages[4] = new Pair(TranscodeError.TRANSCODE_ERROR_TOO_SMALL,
                Integer.valueOf(2131952097));
        errorMessages[5] = new Pair(TranscodeError.CONVERT_TO_SAME_EXTENSION,
                Integer.valueOf(2131951799));
        errorMessages[6] = new Pair(TranscodeError.CONVERT_FAILED,
                Integer.valueOf(2131951798));
        errorMessages[7] = new Pair(TranscodeError.RESIZE_FAILED,
                Integer.valueOf(2131952094));
        errorMessages[8] = new Pair(TranscodeError.RESIZE_NOTHING_TO_CHANGE,
                Integer.valueOf(2131952099));
        MapsKt.putAll(new HashMap<>(MapsKt.mapCapacity(9)), errorMessages);
    }

    /**
     * Returns the index of the first track whose "mime" starts with "audio/", matched
     * case-sensitively, or -1 when none does. Selecting the track is a side effect: later sample
     * reads on this extractor include it.
     */
    public static int findAudioTrack(MediaExtractor mediaExtractor) {
        int trackCount = mediaExtractor.getTrackCount();
        for (int i = 0; i < trackCount; i++) {
            MediaFormat trackFormat = mediaExtractor.getTrackFormat(i);
            Intrinsics.checkNotNullExpressionValue(trackFormat, "getTrackFormat(...)");
            String string = trackFormat.getString("mime");
            if (string != null ? StringsKt.startsWith(string, "audio/", false) : false) {
                mediaExtractor.selectTrack(i);
                return i;
            }
        }
        return -1;
    }

    /**
     * Same search as findAudioTrack but for the "video/" prefix, also selecting the matched track;
     * -1 means the file has no video track.
     */
    public static int findVideoTrack(MediaExtractor mediaExtractor) {
        int trackCount = mediaExtractor.getTrackCount();
        for (int i = 0; i < trackCount; i++) {
            MediaFormat trackFormat = mediaExtractor.getTrackFormat(i);
            Intrinsics.checkNotNullExpressionValue(trackFormat, "getTrackFormat(...)");
            String string = trackFormat.getString("mime");
            if (string != null ? StringsKt.startsWith(string, "video/", false) : false) {
                mediaExtractor.selectTrack(i);
                return i;
            }
        }
        return -1;
    }

    /**
     * Does nothing for a null or empty path, since TextUtils.isEmpty covers both. Otherwise it
     * writes the video track's "frame-rate" to editedWidth, its "mime" to editedPath and the
     * BitrateReader result to editedHeight, in that order. If reading fails midway, fields set
     * before the failure keep their new values and the rest stay unchanged.
     */
    public final void updateMediaItemInfo(MediaItem mediaItem) {
        try {
            if (TextUtils.isEmpty(mediaItem.filePath)) {
                return;
            }
            String filePath = mediaItem.filePath;
            Intrinsics.checkNotNullParameter(filePath, "mInputFile");
            // A file that can't be opened is released by createExtractor and its failure rethrown.
            MediaExtractor mediaExtractor = TranscodeUtil.createExtractor(filePath);
            try {
                MediaFormat trackFormat = mediaExtractor.getTrackFormat(findVideoTrack(mediaExtractor));
                Intrinsics.checkNotNullExpressionValue(trackFormat, "getTrackFormat(...)");
                mediaItem.editedWidth = trackFormat.getInteger("frame-rate");
                mediaItem.editedPath = trackFormat.getString("mime");
                mediaItem.editedHeight = BitrateReader.getBitrate(mediaItem.filePath);
            } catch (Exception e) {
                Logger.error(this, "updateMediaItemInfo fail " + e.getMessage());
                e.printStackTrace();
            } finally {
                // Runs on success and on failure, so the extractor is released exactly once.
                mediaExtractor.release();
            }
        } catch (Throwable thrown) {
            // Anything thrown outside the inner block, such as a failure from createExtractor, is
            // rethrown as is.
            throw rethrow(thrown);
        }
    }

    // Lets a failure of setDataSource reach the caller unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so checked
        // exceptions pass through unwrapped. The method never returns; its RuntimeException return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
