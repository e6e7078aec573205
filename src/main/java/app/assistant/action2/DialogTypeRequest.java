/*
 * The plain DialogEvent2 request: it carries only the dialog type, no options.
 */
package app.assistant.action2;

import com.samsung.android.gallery.assistant.app.model.DialogType;

final public class DialogTypeRequest extends DialogEvent2 {
    public DialogTypeRequest(DialogType dialogType) {
        super(dialogType);
    }
}
