/*
 * Adapts a platform BitmapRegionDecoder to the RegionDecoder interface: create opens a file by
 * path, giving null when it cannot, and each other method forwards to the wrapped decoder.
 */
package heif.decoder;

import android.graphics.Bitmap;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.util.Log;

import java.io.IOException;

/**
 * Region decoder of PNG (and other formats the platform decoder reads) over
 * android.graphics.BitmapRegionDecoder.
 */
public final class PngRegionDecoder implements RegionDecoder {
    public final BitmapRegionDecoder decoder;

    public PngRegionDecoder(BitmapRegionDecoder decoder) {
        this.decoder = decoder;
    }

    /** A decoder of the file, or null when the platform can't read it. */
    public static RegionDecoder create(String path) {
        // A failure to open the file, checked or at run time, is logged and turned into null, so
        // callers test the result rather than catch.
        try {
            BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(path);
            return decoder != null ? new PngRegionDecoder(decoder) : null;
        } catch (IOException | RuntimeException e) {
            Log.e("PngRegionDecoder", "create failed. e=" + e.getMessage());
            return null;
        }
    }

    @Override
    public Bitmap decodeRegion(Rect rect, BitmapOptions bitmapOptions) {
        // Decodes only the rect part of the image; the options go to the platform decoder
        // unchanged.
        return decoder.decodeRegion(rect, bitmapOptions);
    }

    @Override
    public int getHeight() {
        return decoder.getHeight();
    }

    @Override
    public int getWidth() {
        return decoder.getWidth();
    }

    @Override
    public boolean isRecycled() {
        return decoder.isRecycled();
    }

    @Override
    public void recycle() {
        decoder.recycle();
    }
}
