package app.dialog3;

import android.os.Bundle;

import com.samsung.android.gallery.assistant.app.model.DialogType;

/**
 * Immutable holder that pairs a dialog type with its argument bundle and a requestManager.
 */
public final class DialogRequest {
    public final DialogType type;

    public final Bundle args;

    public final dialog.DialogMessage requestManager;

    public DialogRequest(final DialogType type, final Bundle args, final dialog.DialogMessage requestManager) {
        super();
        this.type = type;
        this.args = args;
        this.requestManager = requestManager;
    }
}
