// Stand-in for the Samsung deepsky object-capture SDK's ObjectInfo (not served): one captured object, its
// cut-out bitmap and where it sits in the source image (the SRIB stand-in engine reports one).
package com.samsung.android.app.sdk.deepsky.objectcapture.base;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class ObjectInfo {
    private final Bitmap objBitmap;
    private final Rect boundRect;

    public ObjectInfo(Bitmap objBitmap, Rect boundRect) {
        this.objBitmap = objBitmap;
        this.boundRect = boundRect;
    }

    public Bitmap getObjBitmap() {
        return objBitmap;
    }

    public Rect getBoundRect() {
        return boundRect;
    }
}
