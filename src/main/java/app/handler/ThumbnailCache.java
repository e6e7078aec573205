/*
 * Keeps process-wide bitmap LRU caches split by thumbnail kind, plus a plain cache of 1000
 * entries. It looks thumbnails up by an item's kind and label, and it draws placeholder bitmaps
 * around an alert icon. It also clears the queue of pending requests held by a DialogBuilder built
 * around the singleton. All caches are static, so every caller shares the same entries and
 * capacities.
 */
package app.handler;

import kotlin.jvm.internal.Intrinsics;

import app.pending.DialogBuilder;
import app.util2.Logger;
import com.samsung.android.gallery.assistant.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.samsung.android.gallery.assistant.common.model.ThumbnailItem;
import com.samsung.android.gallery.assistant.common.model.ThumbnailKind;

public final class ThumbnailCache implements TranscodeSession {
    public static final ThumbnailCache INSTANCE = new ThumbnailCache();

    public static final BitmapLruCache smallCropCache = new BitmapLruCache(50);
    public static final BitmapLruCache smallCache = new BitmapLruCache(500);
    public static final BitmapLruCache mediumCache = new BitmapLruCache(20);
    public static final BitmapLruCache largeCache = new BitmapLruCache(20);
    public static final BitmapLruCache otherCache = new BitmapLruCache(5);
    public static final BaseLruCache generalCache = new BaseLruCache(1000);

    public static final Bitmap createPlaceholder(ThumbnailKind kind) {
        // The side is at least 1080: a kind size of 256 gives 1080, the icon is (int)(1080 ×
        // 0.22497188) = 242 wide, and the offset is (1080 − 242) >> 1 = 419, so the icon spans 419
        // to 661.
        int s = Math.max(kind.getSize(), 1080);
        Context ctx = Logger.context;
        Drawable icon = ctx != null ? ctx.getDrawable(R.drawable.v2_svg_alert_black) : null;
        Integer tint = ctx != null ? ctx.getColor(R.color.file_icon) : null;

        Bitmap bmp = Bitmap.createBitmap(s, s, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bmp, "createBitmap(...)");

        Canvas canvas = new Canvas(bmp);
        if (tint != null) {
            canvas.drawColor(tint.intValue());
        }

        int baseSize = (int) (((float) s) * 0.22497188f);
        int offset = (s - baseSize) >> 1;

        if (icon != null) {
            icon.setBounds(offset, offset, offset + baseSize, offset + baseSize);
        }

        if (icon != null) {
            icon.draw(canvas);
        }

        Intrinsics.checkNotNullParameter(Bitmap.Config.ARGB_8888, "config");
        // Without a context the result is a transparent bitmap with no icon; either way an
        // immutable copy is returned.
        Bitmap bmp2 = bmp.copy(Bitmap.Config.ARGB_8888, false);
        Intrinsics.checkNotNullExpressionValue(bmp2, "also(...)");

        return bmp2;
    }


    public final Bitmap getThumbnail(ThumbnailItem thumbnailItem) {
        String thumbnailId = thumbnailItem.label;
        if (thumbnailId != null) {

            // Picks the cache by enum ordinal: 0 small-crop, 1 small, 3 medium, 4 large, and 2, 5,
            // 6 and 7 share the five-entry otherCache. A higher ordinal throws
            // NoWhenBranchMatchedException, and a null label returns null before any lookup.
            switch (thumbnailItem.thumbnailKind.ordinal()) {
                case 1:
                    return (Bitmap) smallCache.getCached(thumbnailId);
                case 7:
                    return (Bitmap) otherCache.getCached(thumbnailId);
                case 3:
                    return (Bitmap) mediumCache.getCached(thumbnailId);
                case 2:
                    return (Bitmap) otherCache.getCached(thumbnailId);
                case 4:
                    return (Bitmap) largeCache.getCached(thumbnailId);
                case 5:
                    return (Bitmap) otherCache.getCached(thumbnailId);
                case 6:
                    return (Bitmap) otherCache.getCached(thumbnailId);
                case 0:
                    return (Bitmap) smallCropCache.getCached(thumbnailId);
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        } else {
            return null;
        }
    }

    /**
     * Static fields initialize in text order, and INSTANCE is declared first, so it is already set
     * when passed here.
     */
    public static final DialogBuilder pendingRequests = new DialogBuilder(INSTANCE);

    public final void clearPending() {
        DialogBuilder pendingRequests = ThumbnailCache.pendingRequests;
        Logger.debug(this, "onClearPending# before: " + ((kotlin.collections.ArrayDeque) pendingRequests.queue).getSize());
        // The queue is cleared while holding the DialogBuilder's lock object as the monitor.
        synchronized (((String) pendingRequests.lock)) {
            ((kotlin.collections.ArrayDeque) pendingRequests.queue).clear();
        }
        Logger.debug(this, "onClearPending# after: " + ((kotlin.collections.ArrayDeque) pendingRequests.queue).getSize());
    }
}
