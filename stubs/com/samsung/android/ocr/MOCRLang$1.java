// Stand-in for the Samsung OCR library's language-code table (the anonymous map MOCRLang$1 inside
// com.samsung.android.ocr.MOCRLang, not served): a plain map from language name to code.
package com.samsung.android.ocr;

import java.util.HashMap;

public class MOCRLang$1 extends HashMap<String, Integer> {
}
