package com.samsung.android.gallery.assistant.libtranscode.util;

import android.media.MediaExtractor;

import java.io.IOException;

/**
 * Track lookups of the transcoding library: an extractor of a file and its first audio track.
 */
public final class MediaTrackUtils {
    private MediaTrackUtils() {
    }

    /** An extractor opened on the file. */
    public static MediaExtractor createExtractor(String path) throws IOException {
        return ExtractorUtils.createExtractor(path);
    }

    /** The index of the first audio track, or -1 when there is none. */
    public static int findAudioTrack(MediaExtractor extractor) {
        return app.media3.MediaTrackUtils.findAudioTrack(extractor);
    }
}
