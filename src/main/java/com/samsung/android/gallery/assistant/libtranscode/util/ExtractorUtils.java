package com.samsung.android.gallery.assistant.libtranscode.util;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.IOException;

/** MediaExtractor helpers of the transcoders. */
public final class ExtractorUtils {
    private ExtractorUtils() {
    }

    /** An extractor opened on the file. */
    public static MediaExtractor createExtractor(String path) throws IOException {
        return TranscodeUtil.createExtractor(path);
    }

    /** The index of the first video track, selected for reading; -1 when there is none. */
    public static int getVideoTrackIndex(MediaExtractor extractor) {
        return selectTrack(extractor, "video/");
    }

    /** The index of the first audio track, selected for reading; -1 when there is none. */
    public static int getAudioTrackIndex(MediaExtractor extractor) {
        return selectTrack(extractor, "audio/");
    }

    private static int selectTrack(MediaExtractor extractor, String prefix) {
        int count = extractor.getTrackCount();
        for (int i = 0; i < count; i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith(prefix)) {
                extractor.selectTrack(i);
                return i;
            }
        }
        return -1;
    }
}
