package app.dialog;

import android.graphics.Bitmap;

import com.samsung.android.app.sdk.deepsky.objectcapture.base.ObjectInfo;

import java.util.List;

/**
 * Object detection on an image (find-and-compare's): runs the object-capture engine through
 * app.assistant.dialog.DialogBuilder on a bitmap of the input image.
 */
public final class DialogBuilder {
    public final Object input;

    public DialogBuilder(Object input) {
        this.input = input;
    }

    /** The objects found in the bitmap; empty when there are none (or there is no engine). */
    public List<ObjectInfo> detectObjects(Bitmap bitmap) {
        return new app.assistant.dialog.DialogBuilder(this.input).detectObjects(bitmap);
    }
}
