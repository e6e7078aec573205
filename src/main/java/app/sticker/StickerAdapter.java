/*
 * Adapter for the sticker list that creates every row as a ThumbnailSectionItem wrapping the
 * holder that newViewHolder returns.
 */
package app.sticker;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapter.MediaItemAdapter;
import kotlin.jvm.internal.Intrinsics;
import recycler.ViewHolderCompat;
import app.adapter.BindingViewHolder;
import app.assistant.action.ThumbnailSectionItem;

public final class StickerAdapter extends MediaItemAdapter {
    @Override
    public final ViewHolderCompat onCreateViewHolder(RecyclerView parent, int viewType) {
        // Delegates to createHolder, so both creation paths produce the same holder type.
        return createHolder(parent, viewType);
    }

    @Override
    public final BindingViewHolder createHolder(final ViewGroup parent, final int viewType) {
        // Throws for a null parent before the cast to RecyclerView.
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The parent must be a RecyclerView for the cast; the 2 is passed to ThumbnailSectionItem
        // as given.
        return new ThumbnailSectionItem(newViewHolder((RecyclerView) parent, viewType), 2);
    }
}
