/*
 * Opens an image for region decoding through the platform HEIF decoder, forwarding each
 * RegionDecoder call to it. If the HEIF decoder cannot be created, because it returns null or
 * throws, create logs any failure and falls back to DefaultRegionDecoder for the same path.
 */
package heif.decoder;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Log;

import com.samsung.android.media.SemHEIFRegionDecoder;

public final class HeifRegionDecoder implements RegionDecoder {
    public final SemHEIFRegionDecoder decoder;

    public HeifRegionDecoder(SemHEIFRegionDecoder semHEIFRegionDecoder) {
        this.decoder = semHEIFRegionDecoder;
    }

    public static RegionDecoder create(String str) {
        try {
            SemHEIFRegionDecoder newInstance = SemHEIFRegionDecoder.newInstance(str);
            if (newInstance != null) {
                return new HeifRegionDecoder(newInstance);
            }
        } catch (Exception | Error e) {
            Log.e("HeifBitmapFactory", "createRegionDecoder failed e=" + e.getMessage());
        }
        // Reached both when creation returned null and when it threw.
        return DefaultRegionDecoder.create(str);
    }

    @Override // heif.decoder.RegionDecoder
    public final boolean isRecycled() {
        return this.decoder.isRecycled();
    }

    @Override // heif.decoder.RegionDecoder
    public final void recycle() {
        this.decoder.recycle();
    }

    @Override // heif.decoder.RegionDecoder
    public final Bitmap decodeRegion(Rect rect, BitmapOptions bitmapOptions) {
        return this.decoder.decodeRegion(rect, bitmapOptions);
    }

    @Override // heif.decoder.RegionDecoder
    public final int getHeight() {
        return this.decoder.getHeight();
    }

    @Override // heif.decoder.RegionDecoder
    public final int getWidth() {
        return this.decoder.getWidth();
    }
}
