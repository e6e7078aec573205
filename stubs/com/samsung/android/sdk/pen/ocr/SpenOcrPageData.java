// Stand-in for the Samsung S Pen OCR SDK's page data (com.samsung.android.sdk.pen.ocr, not served). Only
// the R8 lambda body the bundled code calls is kept; there is no OCR page here, so it yields nothing.
package com.samsung.android.sdk.pen.ocr;

import android.graphics.Point;

public class SpenOcrPageData {

    /** Lambda body over two points of an OCR page (R8 name); no page data here, so null. */
    public static Object a(Point first, Point second) {
        return null;
    }
}
