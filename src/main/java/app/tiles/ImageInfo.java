package app.tiles;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

import heif.decoder.BitmapOptions;

/**
 * Mutable image metadata and decode state holder.
 * Tracks image dimensions, orientation, source information, and decode options.
 */
public final class ImageInfo {
    /**
     * Orientations in degrees. Only 90 and 270 swap width and height in the getters below.
     */
    public static final List<Integer> ROTATIONS = Arrays.asList(0, 90, 180, 270);
    public String path;
    public String mimeType;
    public int sampleSize;
    public long modifiedTime;
    public long fileSize;
    public boolean decoded;
    public int width;
    public int height;
    public int orientation;
    public BitmapOptions decodeOptions;

    /**
     * Returns width, swapped with height for 90 and 270 degree orientations.
     *
     * @param includeOrientation whether to account for rotation
     * @return width in current orientation
     */
    public final int getWidth(boolean includeOrientation) {
        // E.g. a 4000x3000 image with orientation 90 reports width 3000 when includeOrientation is
        // true, and 4000 when it is false.
        if (includeOrientation && (this.orientation == 90 || this.orientation == 270)) {
            return this.height;
        }
        return this.width;
    }

    /**
     * Returns height, swapped with width for 90 and 270 degree orientations.
     *
     * @param includeOrientation whether to account for rotation
     * @return height in current orientation
     */
    public final int getHeight(boolean includeOrientation) {
        if (includeOrientation && (this.orientation == 90 || this.orientation == 270)) {
            return this.width;
        }
        return this.height;
    }

    /**
     * Returns true if this image has a non-empty path.
     *
     * @return path availability flag
     */
    public final boolean hasPath() {
        // A null path and an empty path both count as no path.
        return !TextUtils.isEmpty(this.path);
    }
}
