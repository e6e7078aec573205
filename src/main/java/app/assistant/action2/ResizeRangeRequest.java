package app.assistant.action2;

import com.samsung.android.gallery.assistant.app.model.DialogType;

import java.util.ArrayList;

/**
 * Adds a start and end time to a resize request; their order is not checked here.
 */
final public class ResizeRangeRequest extends ResizeRequest {
    public final long startTime;
    public final long endTime;

    public ResizeRangeRequest(boolean enabled, String actionName, ArrayList resultPaths, int width, int height, DialogType type, long startTime, long endTime) {
        super(enabled, actionName, resultPaths, width, height, type);
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
