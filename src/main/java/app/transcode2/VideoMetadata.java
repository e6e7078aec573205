/*
 * Holds a video's frame rate, bit rate, width, height and codec name. Equality, hashing and text
 * cover all five fields, and the codec name may be null.
 */
package app.transcode2;

import kotlin.jvm.internal.Intrinsics;

import app.util.Helpers;

import mathutil.MathUtils;

public final class VideoMetadata {
    public final int frameRate;
    public final int bitRate;
    public final int width;
    public final int height;
    public final String videoCodec;

    public VideoMetadata(
            int frameRate,
            int bitRate,
            int width,
            int height,
            String videoCodec
    ) {
        this.frameRate = frameRate;
        this.bitRate = bitRate;
        this.width = width;
        this.height = height;
        this.videoCodec = videoCodec;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof VideoMetadata)) return false;

        VideoMetadata videoMetadata = (VideoMetadata) o;
        if (this.frameRate != videoMetadata.frameRate) return false;
        if (this.bitRate != videoMetadata.bitRate) return false;
        if (this.width != videoMetadata.width) return false;
        if (this.height != videoMetadata.height) return false;
        // Intrinsics.areEqual handles null, so two null codecs count as equal and a null codec
        // never equals a non-null one.
        return Intrinsics.areEqual(this.videoCodec, videoMetadata.videoCodec);
    }

    @Override
    public final int hashCode() {
        // The four int fields are folded into the hash in declaration order, and the codec's hash
        // is added last.
        int i =
            MathUtils.combineHash(this.height, MathUtils.combineHash(this.width, MathUtils.combineHash(this.bitRate, Integer.hashCode(this.frameRate) * 31, 31), 31), 31);
        String str = this.videoCodec;
        // A null codec adds 0, which matches equals treating two null codecs as equal.
        return i + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VideoMetadata(frameRate=");
        sb.append(this.frameRate);
        sb.append(", bitRate=");
        sb.append(this.bitRate);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", videoCodec=");
        // The text lists all five fields in declaration order; a null codec is passed on to the
        // appending helper as it is.
        return Helpers.appendTwo(sb, this.videoCodec, ")");
    }
}
