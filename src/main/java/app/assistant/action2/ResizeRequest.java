/*
 * Base AppEvent of shared resize state, extended by ResizeRangeRequest and ResizeResultRequest;
 * all fields are final, set once by the constructor.
 */
package app.assistant.action2;

import com.samsung.android.gallery.assistant.app.model.DialogType;

import java.util.ArrayList;
import java.util.List;

public class ResizeRequest extends AppEvent {
    public final boolean enabled;
    public final String actionName;
    public final List resultPaths;
    public final int width;
    public final int height;
    public final DialogType type;

    public ResizeRequest(boolean enabled, String actionName, ArrayList resultPaths, int width, int height, DialogType type) {
        this.enabled = enabled;
        this.actionName = actionName;
        // The raw ArrayList is stored by reference, so the caller's later edits to it show here.
        this.resultPaths = resultPaths;
        this.width = width;
        this.height = height;
        this.type = type;
    }
}
