// Stand-in for the Samsung OCR library's logger (com.samsung.android.ocr.MOCRLog, not served): hands on
// to android.util.Log.
package com.samsung.android.ocr;

import android.util.Log;

public class MOCRLog {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
