/*
 * Click listener that reports its captured page position and item provider to the viewer item,
 * acting as a RecyclerItemCallback. The middle argument of onItemClick is always null, and a null
 * viewer item turns the click into a no-op.
 */
package app.viewer2;

import android.view.View;

import app.adapter.RecyclerItemCallback;
import app.video.ViewerItem;
import media.MediaItemProvider;

public final class ItemClickListener implements View.OnClickListener {

    public final MediaItemProvider item;
    public final ViewerItem listener;
    public final int position;

    public ItemClickListener(int position, ViewerItem listener, MediaItemProvider item) {
        this.item = item;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        MediaItemProvider mediaItemProvider = this.item;
        RecyclerItemCallback recyclerItemCallback = this.listener;
        if (recyclerItemCallback != null) {
            recyclerItemCallback.onItemClick(this.position, null, mediaItemProvider);
        }
    }
}
