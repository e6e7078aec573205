package app.tilt;

import com.samsung.android.gallery.assistant.app.model.RotateItem;

import kotlin.jvm.functions.Function1;

/**
 * Listener of one auto-tilt task: the item that receives the detected angle and preview, and the
 * callback told when it is done (with false: not interrupted).
 */
public final class TiltItem {
    public final RotateItem rotateItem;
    public final Function1 callback;

    public TiltItem(RotateItem rotateItem, Function1 callback) {
        this.rotateItem = rotateItem;
        this.callback = callback;
    }
}
