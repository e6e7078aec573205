/*
 * A DialogEvent2 request that adds title and cancel visibility flags and a duration in
 * milliseconds to the dialog type stored by the superclass.
 */
package app.assistant.action2;

import com.samsung.android.gallery.assistant.app.model.DialogType;

final public class DialogOptionsRequest extends DialogEvent2 {
    public final boolean showTitle;
    public final boolean showCancel;
    public final int durationMs;

    public DialogOptionsRequest(DialogType dialogType, boolean showTitle, boolean showCancel, String title, int durationMs) {
        super(dialogType);
        this.showTitle = showTitle;
        this.showCancel = showCancel;
        this.durationMs = durationMs;
    }
}
