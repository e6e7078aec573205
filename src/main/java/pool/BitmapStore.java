package pool;

import android.graphics.Bitmap;

/**
 * Hands out bitmaps and takes them back. trimMemory levels are those of ComponentCallbacks2.
 */
public interface BitmapStore {
    Bitmap allocateBitmap(int width, int height, Bitmap.Config config);

    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    void recycleBitmap(Bitmap bitmap);

    void onTrimMemory(int level);
}
