// Stand-in for Samsung's platform bitmap factory (com.samsung.android.media.SemBitmapFactory, with the
// vendor HEIF decoder; not served): hands on to android.graphics.BitmapFactory.
package com.samsung.android.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class SemBitmapFactory {

    public static Bitmap decodeFile(String path, BitmapFactory.Options options) {
        return BitmapFactory.decodeFile(path, options);
    }
}
