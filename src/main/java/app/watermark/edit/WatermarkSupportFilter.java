package app.watermark.edit;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import media.MediaItem;

/**
 * Bound function reference used as the watermark list filter: it keeps an item unless the
 * receiver's current settings enable the frame watermark.
 */
public final class WatermarkSupportFilter extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        MediaItem item = (MediaItem) obj;
        Intrinsics.checkNotNullParameter(item, "p0");

        boolean isEnabled = ((WatermarkListViewModel) this.receiver).watermarkInfo.frame.enabled;

        // Example: with the frame off, every item is kept; with the frame on, only items whose
        // captureId is 2272 are dropped.
        return !isEnabled || item.captureId != 2272;
    }

    public WatermarkSupportFilter(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
