/*
 * An AppEvent carrying one string of text in a final field.
 */
package app.assistant.action2;

import com.samsung.android.gallery.assistant.app.model.DialogType;

public final class TextDialogEvent extends AppEvent {
    public final String text;

    public TextDialogEvent(String string, DialogType dialogType) {
        this.text = string;
    }

}
