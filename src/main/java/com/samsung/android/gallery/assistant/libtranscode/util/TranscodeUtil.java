package com.samsung.android.gallery.assistant.libtranscode.util;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.IOException;

/**
 * Extractor helpers of the transcoder.
 */
public final class TranscodeUtil {
    private TranscodeUtil() {
    }

    /** An extractor opened on the file; throws when the file can't be read. */
    public static MediaExtractor createExtractor(String path) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
        } catch (IOException | RuntimeException e) {
            extractor.release();
            throw e;
        }
        return extractor;
    }

    /** The index of the first track whose mime starts with "video/", or -1. Nothing is selected. */
    public static int getVideoTrackIndex(MediaExtractor extractor) {
        int count = extractor.getTrackCount();
        for (int i = 0; i < count; i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("video/")) {
                return i;
            }
        }
        return -1;
    }
}
