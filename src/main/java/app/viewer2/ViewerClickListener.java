/*
 * Click listener that forwards a click to the viewer item's onViewerClick. Both mode values take
 * the same path, and a null item turns the click into a no-op.
 */
package app.viewer2;

import android.view.View;

import app.video.ViewerItem;

public final class ViewerClickListener implements View.OnClickListener {
    /**
     * Callers set this to 0 in ContentSizeHolder and 1 in PhotoViewHolder, and it does not change
     * what a click does.
     */
    public final int mode;
    public final ViewerItem item;

    public ViewerClickListener(ViewerItem item, int mode) {
        this.mode = mode;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                ViewerItem viewerItem = this.item;
                if (viewerItem != null) {
                    viewerItem.onViewerClick();
                }
                return;
            }
            default: {
                ViewerItem viewerItem = this.item;
                if (viewerItem != null) {
                    viewerItem.onViewerClick();
                }
                return;
            }
        }
    }
}
