package app.assistant.action2;

import com.samsung.android.gallery.assistant.app.model.DialogType;

import java.util.ArrayList;

/**
 * Adds the selection's total size and the results' total size (bytes) to a resize request.
 */
final public class ResizeRangeRequest extends ResizeRequest {
    public final long originalSize;
    public final long resultSize;

    public ResizeRangeRequest(boolean enabled, String actionName, ArrayList resultPaths, int width, int height, DialogType type, long originalSize, long resultSize) {
        super(enabled, actionName, resultPaths, width, height, type);
        this.originalSize = originalSize;
        this.resultSize = resultSize;
    }
}
