package app.assistant.dialog;

import android.graphics.Bitmap;

import com.samsung.android.app.sdk.deepsky.objectcapture.base.ObjectInfo;
import com.samsung.android.app.sdk.deepsky.objectcapture.impl.SribObjectCaptureImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Object detection for the clipper: runs the device's object-capture engine on a bitmap of the
 * source image and keeps the objects found. The caller clears source, cache and detected when done.
 */
public final class DialogBuilder {
    public Object source;
    public Object cache;
    public List<ObjectInfo> detected;

    public DialogBuilder(Object source) {
        this.source = source;
    }

    /** The objects found in the bitmap; empty when the engine finds none (or there is no engine). */
    public List<ObjectInfo> detectObjects(Bitmap bitmap) {
        this.cache = bitmap;
        List<ObjectInfo> found = new ArrayList<>();
        Object result = SribObjectCaptureImpl.runCapture(new SribObjectCaptureImpl(bitmap));
        if (result instanceof List) {
            for (Object entry : (List<?>) result) {
                if (entry instanceof ObjectInfo) {
                    found.add((ObjectInfo) entry);
                }
            }
        }
        this.detected = found.isEmpty() ? Collections.<ObjectInfo>emptyList() : found;
        return this.detected;
    }
}
