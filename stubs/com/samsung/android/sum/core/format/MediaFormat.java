// Stand-in for the Samsung Unified Media (SUM) library's media format (com.samsung.android.sum, a vendor
// media library with native parts, not served). A plain key/value format; the stand-in keeps what it is
// given.
package com.samsung.android.sum.core.format;

import com.samsung.android.sum.core.types.ColorFormat;
import com.samsung.android.sum.core.types.DataType;

public interface MediaFormat {
    static MutableMediaFormat mutableImageOf(ColorFormat colorFormat) {
        return MutableMediaFormat.create(false, colorFormat);
    }

    static MutableMediaFormat mutableCompressedImageOf(ColorFormat colorFormat) {
        return MutableMediaFormat.create(true, colorFormat);
    }

    ColorFormat getColorFormat();

    DataType getDataType();

    int getRows();

    int getCols();

    Shape getShape();

    <T> T get(String key);

    String contentToString();
}
