package app.assistant.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.samsung.android.gallery.assistant.common.model.ThumbnailKind;

import media.MediaItem;

/** View helpers of the list and info screens. */
public final class BaseUseCase {
    private BaseUseCase() {
    }

    /** Draws the item's thumbnail of the kind into the view (nothing for a null item). */
    public static void loadThumbnail(ImageView view, MediaItem item, ThumbnailKind kind) {
        drawing.BaseUseCase.loadThumbnail(view, item, kind, null);
    }

    /** Shows the message string resource, or hides the view when there is none. */
    public static void bindMessage(TextView view, Integer message) {
        if (view == null) {
            return;
        }
        if (message == null || message == 0) {
            view.setText(null);
            view.setVisibility(View.GONE);
        } else {
            view.setText(message);
            view.setVisibility(View.VISIBLE);
        }
    }
}
