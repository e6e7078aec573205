// Stand-in for Samsung's platform region decoder (com.samsung.android.media.SemBitmapRegionDecoder, not
// served): hands on to android.graphics.BitmapRegionDecoder.
package com.samsung.android.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;

import java.io.IOException;

public class SemBitmapRegionDecoder {
    private final BitmapRegionDecoder decoder;

    private SemBitmapRegionDecoder(BitmapRegionDecoder decoder) {
        this.decoder = decoder;
    }

    /** A decoder for the image at path, or null when it cannot be opened or decoded. */
    public static SemBitmapRegionDecoder newInstance(String path) {
        try {
            BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(path);
            return decoder != null ? new SemBitmapRegionDecoder(decoder) : null;
        } catch (IOException e) {
            return null;
        }
    }

    public Bitmap decodeRegion(Rect rect, BitmapFactory.Options options) {
        return decoder.decodeRegion(rect, options);
    }

    public int getWidth() {
        return decoder.getWidth();
    }

    public int getHeight() {
        return decoder.getHeight();
    }

    public boolean isRecycled() {
        return decoder.isRecycled();
    }

    public void recycle() {
        decoder.recycle();
    }
}
