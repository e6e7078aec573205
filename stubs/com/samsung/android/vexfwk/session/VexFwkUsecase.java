// Stand-in for Samsung's vision-engine framework SDK use cases (one engine session each)
// (com.samsung.android.vexfwk, which drives native on-device engines, not served).
package com.samsung.android.vexfwk.session;

public enum VexFwkUsecase {
    DOCUMENT_DETECTION,
    DOCUMENT_DEWARPING,
    DOCUMENT_REFINEMENT,
    OBJECT_REMOVAL,
    IMAGE_OBJECT_REMOVAL,
    FRAME_RATE_CONVERSION,
    IMAGE_TRANSLATION,
    TRANSLATION_UTIL
}
