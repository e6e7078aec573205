package app.tilt;

import app.assistant3.AssistantListAdapter;

import com.samsung.android.gallery.assistant.app.model.RotateItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The rotate screen's list of RotateItems. It is editable (its save labels show) when at least one
 * item is rotated, tilted or flipped.
 */
public final class RotateModel extends AssistantListAdapter {
    public List getItems() {
        ArrayList items = this.items;
        return items != null ? items : new ArrayList();
    }

    public boolean isEditable() {
        for (Object obj : getItems()) {
            RotateItem item = (RotateItem) obj;
            if (item.rotation != 0 || item.getTiltAngle() != 0.0f || item.flipHorizontal || item.flipVertical) {
                return true;
            }
        }
        return false;
    }
}
