/*
 * Holds the width, height and video bit rate (kbps) of an output, compared, hashed and printed
 * over all three fields.
 */
package app.transcode2;

import mathutil.MathUtils;

public final class OutputResolution {
    public final int width;
    public final int height;
    public final int videoBitrateKbps;

    public OutputResolution(
            int width,
            int height,
            int videoBitrateKbps
    ) {
        this.width = width;
        this.height = height;
        this.videoBitrateKbps = videoBitrateKbps;
    }

    @Override
    public final boolean equals(
            Object obj
    ) {
        if (this == obj) return true;

        if (!(obj instanceof OutputResolution)) return false;

        OutputResolution other = (OutputResolution) obj;
        // Every one of the three fields must match; the order of the checks only decides how early
        // a mismatch returns.
        if (this.width != other.width) return false;
        if (this.height != other.height) return false;
        return this.videoBitrateKbps == other.videoBitrateKbps;
    }

    @Override
    public final int hashCode() {
        // The hash is built only from the three fields that equals compares, so equal objects get
        // the same hash.
        int i = Integer.hashCode(this.width) * 31;
        int bd3 = MathUtils.combineHash(height, i, 31);
        return Integer.hashCode(this.videoBitrateKbps) + bd3;
    }

    @Override
    public final String toString() {
        // The text lists the fields in declaration order with their names, for logging.
        StringBuilder sb = new StringBuilder("OutputResolution(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", videoBitrateKbps=");
        return MathUtils.appendAndClose(sb, this.videoBitrateKbps, ")");
    }

    /** The video bit rate in kbps (videoBitrateKbps). */
    public final int getBitrate() {
        return this.videoBitrateKbps;
    }
}
