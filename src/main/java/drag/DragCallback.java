package drag;

import java.util.Collections;
import java.util.List;

import watermark.model.WatermarkInfo;

/**
 * Small helpers of the c2pa manifest and the watermark service: a one-element list, and the
 * default watermark text settings.
 */
public final class DragCallback {
    private DragCallback() {
    }

    public static <T> List<T> toList(T element) {
        return Collections.singletonList(element);
    }

    /** The watermark info of a fresh setting (the same as the watermark screens start with). */
    public static WatermarkInfo createDefaultInfo() {
        return callback.DragCallback.defaultInfo();
    }
}
