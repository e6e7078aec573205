package transcode;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;

import com.samsung.android.gallery.assistant.libtranscode.util.TranscodeUtil;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import transcode.info.VideoInputInfo;

/** Input inspection for the video transcoder. */
public final class TranscodeUtils {
    private static final int COLOR_TRANSFER_ST2084 = 6;

    private TranscodeUtils() {
    }

    /**
     * Whether the SEF length recorded for this kind of recording counts only half the data. No
     * recording the app reads stores a halved length, so this is false.
     */
    public static boolean isDoubleLength(int recordingMode, int recordingType) {
        return false;
    }

    /**
     * Reads the input video's container format, size, colour transfer (HDR10 when ST 2084) and
     * SEF trailer length. Throws IllegalArgumentException when the file is no readable video.
     */
    public static VideoInputInfo readInputInfo(String path) {
        VideoInputInfo info = new VideoInputInfo();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            if (!"yes".equals(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO))) {
                throw new IllegalArgumentException("no video track: " + path);
            }
            info.format = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            info.width = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            info.height = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            info.colorTransfer = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_COLOR_TRANSFER));
            info.hdr = info.colorTransfer == COLOR_TRANSFER_ST2084;
        } catch (RuntimeException e) {
            if (e instanceof IllegalArgumentException) {
                throw (IllegalArgumentException) e;
            }
            throw new IllegalArgumentException("can't read " + path, e);
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // Releasing a retriever that never opened a source may fail; nothing is held then.
            }
        }
        info.sefLength = readSefLength(path);
        return info;
    }

    /** The format of the input's first video (isVideo) or audio track, or null when it has none. */
    public static MediaFormat getTrackFormat(String path, boolean isVideo, VideoInputInfo info) {
        String prefix = isVideo ? "video/" : "audio/";
        MediaExtractor extractor;
        try {
            extractor = TranscodeUtil.createExtractor(path);
        } catch (IOException | RuntimeException e) {
            return null;
        }
        try {
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith(prefix)) {
                    return format;
                }
            }
            return null;
        } finally {
            extractor.release();
        }
    }

    /** Size of the SEF block at the end of the file ("SEFT" trailer), 0 when there is none. */
    private static long readSefLength(String path) {
        File file = new File(path);
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            long length = raf.length();
            if (length < 8) {
                return 0;
            }
            byte[] tail = new byte[8];
            raf.seek(length - 8);
            raf.readFully(tail);
            if (!"SEFT".equals(new String(tail, 4, 4, StandardCharsets.US_ASCII))) {
                return 0;
            }
            int size = ByteBuffer.wrap(tail, 0, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
            return size > 0 && size + 8 <= length ? size : 0;
        } catch (IOException e) {
            return 0;
        }
    }

    private static int parseInt(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
