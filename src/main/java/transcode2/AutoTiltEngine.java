/*
 * Wraps the given pixels in an ARGB_8888 bitmap and asks the photo remaster builder to find an
 * enhancement type for it. It returns one string parameter of the result, or null when the engine
 * gives no result or any exception is thrown.
 */
package transcode2;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import app.bitmap.BitmapUtils;
import app.bitmap.BitmapUtils2;

import com.samsung.android.media.photoremaster.SemPhotoRemaster;

public final class AutoTiltEngine {
    public final String tag = AutoTiltEngine.class.getSimpleName();

    /**
     * Treats iArr as the pixels of an image i wide and i2 high, which is how AutoTiltTask supplies
     * them from Bitmap.getPixels.
     */
    public final String requestEnhancement(Context context, int[] iArr, int i, int i2) {
        String str = this.tag;
        try {
            Log.i(str, "Init AUTO TILT");
            Bitmap createFromPixels = BitmapUtils.createFromPixels(iArr, i, i2, Bitmap.Config.ARGB_8888);
            SemPhotoRemaster.Result findEnhancementType = SemPhotoRemaster.Builder.with(createFromPixels).setParameter(1011, "PHOTO_EDITOR").setParameter(1006, 10).setParameter(1013, "{\"include_list\":[20]}").build().findEnhancementType(context);
            // A null engine result gives a null return rather than an exception.
            String str2 = findEnhancementType != null ? findEnhancementType.getParameter(2101) : null;
            if (!createFromPixels.isRecycled()) {
                BitmapUtils2.recycleBitmap(createFromPixels);
            }
            return str2;
        } catch (Exception e) {
            Log.e(str, "Failed to request to PhotoRemasterService: engineType 0 : " + e);
            return null;
        }
    }
}
