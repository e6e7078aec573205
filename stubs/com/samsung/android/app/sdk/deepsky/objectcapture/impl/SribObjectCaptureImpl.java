// Stand-in for the deepsky object-capture SDK's SRIB engine (a native device AI engine, not served).
// Plain rule instead of the AI: the one object of a picture is its visible (not fully transparent) part, cut out at
// its bounds; a blank (fully transparent) picture, or none, has no object.
package com.samsung.android.app.sdk.deepsky.objectcapture.impl;

import android.graphics.Bitmap;
import android.graphics.Rect;
import com.samsung.android.app.sdk.deepsky.objectcapture.base.ObjectInfo;
import java.util.Collections;

public class SribObjectCaptureImpl {
    private final Bitmap bitmap;

    public SribObjectCaptureImpl() {
        this(null);
    }

    /** An engine run on this picture. */
    public SribObjectCaptureImpl(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The engine's capture job (R8 lambda body): a list of the one object found, or null when there is none. */
    public static Object runCapture(SribObjectCaptureImpl impl) {
        Bitmap picture = impl.bitmap;
        if (picture == null || picture.isRecycled()) {
            return null;
        }
        int w = picture.getWidth();
        int h = picture.getHeight();
        int[] pixels = new int[w * h];
        picture.getPixels(pixels, 0, w, 0, 0, w, h);
        Rect bounds = new Rect(w, h, 0, 0);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if ((pixels[y * w + x] >>> 24) != 0) {
                    bounds.union(x, y, x + 1, y + 1);
                }
            }
        }
        if (bounds.isEmpty()) {
            return null;
        }
        Bitmap object = Bitmap.createBitmap(picture, bounds.left, bounds.top, bounds.width(), bounds.height());
        return Collections.singletonList(new ObjectInfo(object.copy(Bitmap.Config.ARGB_8888, false), bounds));
    }
}
