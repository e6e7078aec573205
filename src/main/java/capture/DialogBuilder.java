package capture;

import android.graphics.Bitmap;

import com.samsung.android.app.sdk.deepsky.objectcapture.base.ObjectInfo;

import java.util.List;

/**
 * Object detection on an image (the lasso edit's): runs the object-capture engine through
 * app.assistant.dialog.DialogBuilder. The input, the bitmap and the result are kept until the
 * caller clears them.
 */
public final class DialogBuilder {
    public Object cachedInput;
    public Object cachedState;
    public Object cachedResult;

    public DialogBuilder(Object input) {
        this.cachedInput = input;
    }

    /** The objects found in the bitmap; empty when there are none (or there is no engine). */
    public List<ObjectInfo> detectObjects(Bitmap bitmap) {
        this.cachedState = bitmap;
        List<ObjectInfo> found = new app.assistant.dialog.DialogBuilder(this.cachedInput).detectObjects(bitmap);
        this.cachedResult = found;
        return found;
    }
}
