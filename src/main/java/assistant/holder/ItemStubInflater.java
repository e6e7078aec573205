/*
 * When a row's view stub inflates, binds a text data binding to the new view, stores it on the
 * overlay holder and then draws the item's label.
 */
package assistant.holder;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;

import app.assistant.databinding.TextBindingBase;
import kotlin.jvm.internal.Intrinsics;
import media.MediaItemProvider;

public final class ItemStubInflater implements ViewStub.OnInflateListener {
    public final OverlayViewHolder holder;
    public final MediaItemProvider item;

    public ItemStubInflater(final OverlayViewHolder holder, final MediaItemProvider item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onInflate(final ViewStub viewStub, final View view) {
        final OverlayViewHolder holder = this.holder;
        // Both captured values must be non-null, or checkNotNullParameter throws.
        Intrinsics.checkNotNullParameter((Object)holder, "this$0");
        final MediaItemProvider item = this.item;
        Intrinsics.checkNotNullParameter((Object)item, "$item");
        // The binding is stored first, so it is already on the holder when bindLabel runs.
        holder.binding = (TextBindingBase) DataBindingUtil.bind(view);
        holder.bindLabel(item);
    }
}
