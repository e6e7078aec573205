// Stand-in for the Samsung Unified Media (SUM) library's media buffer (com.samsung.android.sum, a vendor
// media library with native parts, not served). A plain holder of a format and its data objects.
package com.samsung.android.sum.core.buffer;

import android.graphics.Bitmap;
import com.samsung.android.sum.core.format.MediaFormat;
import com.samsung.android.sum.core.types.ColorFormat;
import com.samsung.android.sum.core.types.MediaType;
import java.io.FileDescriptor;
import java.util.List;
import java.util.stream.Stream;

public interface MediaBuffer {
    /** A buffer carrying metadata (e.g. EXIF) under an id. */
    static MediaBuffer metadataBufferOf(int id, Object metadata) {
        return new PlainMediaBuffer(MediaFormat.mutableImageOf(null).set("metadata-id", id), metadata);
    }

    /** An image buffer of bitmap together with the extra buffers (metadata...). */
    static MediaBuffer groupOf(MediaType type, Bitmap bitmap, List<MediaBuffer> extras) {
        PlainMediaBuffer buffer = new PlainMediaBuffer(
                MediaFormat.mutableImageOf(ColorFormat.RGBA).set("media-type", type)
                        .setRows(bitmap.getHeight()).setCols(bitmap.getWidth()), bitmap);
        buffer.extras.addAll(extras);
        return buffer;
    }

    /** A compressed-image buffer that writes to fd. */
    static MediaBuffer compressedImageOf(FileDescriptor fd) {
        return new PlainMediaBuffer(MediaFormat.mutableCompressedImageOf(null), fd);
    }

    static MutableMediaBuffer mutableOf(MediaBuffer buffer) {
        if (buffer instanceof MutableMediaBuffer) {
            return (MutableMediaBuffer) buffer;
        }
        return new PlainMediaBuffer(buffer.getFormat(), buffer.getData());
    }

    MediaFormat getFormat();

    <T> T getData();

    MediaBuffer asRef();

    void release();

    Stream<MediaBuffer> stream();
}
