/*
 * Pairs a MediaItem list with one InfoEditBase in an AppEvent; the raw ArrayList is kept by
 * reference, so later changes show through.
 */
package app.assistant.action2;

import com.samsung.android.gallery.assistant.app.model.InfoEditBase;

import java.util.ArrayList;
import java.util.List;

import media.MediaItem;

public final class ListInfoEditEvent extends AppEvent {
    public final InfoEditBase infoEdit;
    public final List<MediaItem> items;

    public ListInfoEditEvent(ArrayList items, InfoEditBase infoEdit) {
        this.items = items;
        this.infoEdit = infoEdit;
    }

}
