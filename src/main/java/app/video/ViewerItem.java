package app.video;

import app.adapter.RecyclerItemCallback;

import kotlin.Pair;

import media.MediaItemProvider;

import watermark.model.WatermarkFrameInfo;

/**
 * The viewer page host that the page controllers (app.viewer2 holders) are attached to: it gets
 * the item clicks (RecyclerItemCallback.onItemClick), a tap on the page (onViewerClick, which
 * toggles the viewer's decor), and supplies what a watermark page draws.
 */
public interface ViewerItem extends RecyclerItemCallback {
    /** A tap on the page content. */
    void onViewerClick();

    /** The watermark frame the pages are drawn inside, or null when there is none. */
    WatermarkFrameInfo getWatermarkFrame();

    /**
     * The preview drawn over a page: (Bitmap, Float alpha), or null when the item has none.
     */
    Pair getPreview(MediaItemProvider item);
}
