/*
 * Adapts the platform's bitmap region decoder to RegionDecoder by forwarding every call to the
 * wrapped instance. create builds a wrapper from a file path.
 */
package heif.decoder;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.samsung.android.media.SemBitmapRegionDecoder;

public final class BitmapRegionDecoderWrapper implements RegionDecoder {
    public final SemBitmapRegionDecoder decoder;

    public BitmapRegionDecoderWrapper(SemBitmapRegionDecoder semBitmapRegionDecoder) {
        this.decoder = semBitmapRegionDecoder;
    }

    /**
     * Returns null when the platform cannot open the path, so callers must check the result before
     * use.
     */
    public static BitmapRegionDecoderWrapper create(String str) {
        SemBitmapRegionDecoder newInstance = SemBitmapRegionDecoder.newInstance(str);
        if (newInstance != null) {
            return new BitmapRegionDecoderWrapper(newInstance);
        }
        return null;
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
