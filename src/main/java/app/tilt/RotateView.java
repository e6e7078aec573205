package app.tilt;

import recycler.BaseRecyclerAdapter;

/**
 * Adapter of the rotate screen's list: RotateItem rows (thumbnails drawn with the item's
 * rotation, tilt and flip).
 */
public final class RotateView extends BaseRecyclerAdapter {
}
