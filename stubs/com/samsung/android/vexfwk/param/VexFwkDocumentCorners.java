// Stand-in for Samsung's vision-engine framework SDK document corners (four points of a detected page)
// (com.samsung.android.vexfwk, which drives native on-device engines, not served).
package com.samsung.android.vexfwk.param;

import android.graphics.PointF;

public class VexFwkDocumentCorners {
    private final PointF[] corners;

    public VexFwkDocumentCorners(PointF... corners) {
        this.corners = corners.clone();
    }

    public PointF[] getCorners() {
        return corners.clone();
    }
}
