package component;

import assistant.holder.ThumbnailHolder;

import com.samsung.android.gallery.assistant.common.model.ThumbnailKind;

/** Thumbnail part of a list row, loaded at the given size. */
public class ThumbnailComponent extends ThumbnailHolder implements HolderComponent {

    public ThumbnailComponent(ThumbnailKind thumbnailKind) {
        super(thumbnailKind);
    }
}
