/*
 * A ResizeRequest that carries a second path list beside the inherited resultPaths.
 */
package app.assistant.action2;

import com.samsung.android.gallery.assistant.app.model.DialogType;

import java.util.ArrayList;
import java.util.List;

final public class ResizeResultRequest extends ResizeRequest {
    public final List resultPathList;

    public ResizeResultRequest(boolean enabled, String actionName, ArrayList resultPaths, int width,
                               int height, DialogType type, ArrayList resultPathList) {
        super(enabled, actionName, resultPaths, width, height, type);
        // Like resultPaths, this ArrayList is kept by reference, not copied.
        this.resultPathList = resultPathList;
    }
}
