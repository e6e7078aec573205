// Stand-in for the Samsung Unified Media (SUM) library's EXIF holder (com.samsung.android.sum, a vendor
// media library with native parts, not served). Hands on to androidx ExifInterface.
package com.samsung.android.sum.core;

import androidx.exifinterface.media.ExifInterface;
import java.io.File;
import java.io.IOException;

public class UniExifInterface {
    private final ExifInterface exif;

    private UniExifInterface(ExifInterface exif) {
        this.exif = exif;
    }

    /** The EXIF of file; a file without readable EXIF gives an empty holder. */
    public static UniExifInterface of(File file) {
        try {
            return new UniExifInterface(new ExifInterface(file));
        } catch (IOException | RuntimeException e) {
            return new UniExifInterface(null);
        }
    }

    public ExifInterface getExifInterface() {
        return exif;
    }
}
