package app.transcode2;

import android.media.MediaMetadataRetriever;

/**
 * Reads the bit rate of a media file, in bits per second; 0 when it is unknown or the file can't
 * be read.
 */
public final class BitrateReader {
    private BitrateReader() {
    }

    public static int getBitrate(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String bitrate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            return bitrate != null ? Integer.parseInt(bitrate) : 0;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
