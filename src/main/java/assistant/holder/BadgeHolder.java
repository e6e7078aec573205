/*
 * Overlay holder that fills its badge with a fixed icon resource and the item's album id,
 * formatted by DragCallback.formatValue.
 */
package assistant.holder;

import kotlin.jvm.internal.Intrinsics;
import app.drag.DragCallback;
import media.MediaItemProvider;

public final class BadgeHolder extends OverlayViewHolder {

    @Override
    public final void bindPhotoLabel(MediaItemProvider item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Integer iconRes = Integer.valueOf(2131230975);
        Integer albumId = item.getMediaItem().albumId;
        // The album id is widened to a Long, and an item with no album passes null to the
        // formatter instead.
        bindBadge(iconRes, null, DragCallback.formatValue(albumId != null ? Long.valueOf((long) albumId.intValue()) : null));
    }

    public BadgeHolder(int viewType) {
        super(viewType);
    }
}
