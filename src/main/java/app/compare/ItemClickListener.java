/*
 * Forwards clicks on a compare cell's four targets to CompareFragment2.onItemClick, passing the
 * cell's position, its item and the view that was tapped. kind picks the view: 0 is next, 1 is
 * back, 2 is close, and any other value is the image view. Position and item are captured when
 * bindItem creates the listener, so they describe the cell as last bound.
 */
package app.compare;

import app.assistant.databinding.CompareControlsBinding;

import media.MediaItem;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * A null listener makes clicks do nothing. A null item or holder makes onClick throw.
     */
    public final CompareFragment2 listener;
    public final CompareViewHolder holder;
    public final MediaItem item;
    /**
     * This is the position at bind time. It is not updated if the cell moves without being
     * rebound.
     */
    public final int position;

    public ItemClickListener(CompareFragment2 compareFragment2, int position, MediaItem mediaItem, CompareViewHolder compareViewHolder, int kind) {
        this.kind = kind;
        this.listener = compareFragment2;
        this.position = position;
        this.item = mediaItem;
        this.holder = compareViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MediaItem mediaItem = this.item;
                // The null checks run before the listener test, so a null item or holder throws
                // even when there is no listener.
                Intrinsics.checkNotNullParameter(mediaItem, "$item");
                CompareViewHolder compareViewHolder = this.holder;
                Intrinsics.checkNotNullParameter(compareViewHolder, "this$0");
                CompareFragment2 compareFragment2 = this.listener;
                if (compareFragment2 != null) {
                    // The view passed is this cell's next button, read from the holder's binding
                    // at click time.
                    compareFragment2.onItemClick(this.position, ((CompareControlsBinding) compareViewHolder.binding).nextButton, mediaItem);
                }
                return;
            case 1:
                MediaItem mediaItem2 = this.item;
                Intrinsics.checkNotNullParameter(mediaItem2, "$item");
                CompareViewHolder compareViewHolder2 = this.holder;
                Intrinsics.checkNotNullParameter(compareViewHolder2, "this$0");
                CompareFragment2 compareFragment22 = this.listener;
                if (compareFragment22 != null) {
                    compareFragment22.onItemClick(this.position, ((CompareControlsBinding) compareViewHolder2.binding).backButton, mediaItem2);
                }
                return;
            case 2:
                MediaItem mediaItem3 = this.item;
                Intrinsics.checkNotNullParameter(mediaItem3, "$item");
                CompareViewHolder compareViewHolder3 = this.holder;
                Intrinsics.checkNotNullParameter(compareViewHolder3, "this$0");
                CompareFragment2 compareFragment23 = this.listener;
                if (compareFragment23 != null) {
                    compareFragment23.onItemClick(this.position, ((CompareControlsBinding) compareViewHolder3.binding).closeButton, mediaItem3);
                    return;
                }
                return;
            // The default branch covers kind 3 and any unexpected value, and passes the image
            // view.
            default:
                MediaItem mediaItem4 = this.item;
                Intrinsics.checkNotNullParameter(mediaItem4, "$item");
                CompareViewHolder compareViewHolder4 = this.holder;
                Intrinsics.checkNotNullParameter(compareViewHolder4, "this$0");
                CompareFragment2 compareFragment24 = this.listener;
                if (compareFragment24 != null) {
                    compareFragment24.onItemClick(this.position, ((CompareControlsBinding) compareViewHolder4.binding).imageView, mediaItem4);
                    return;
                }
                return;
        }
    }
}
