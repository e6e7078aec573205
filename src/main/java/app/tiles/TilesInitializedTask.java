/*
 * Finishes decoder setup on the main thread after InitTileTask. A decoder is installed only when
 * the view is still current, the index matches the view's generation and the view still has a
 * context. In that case the decoder's size is copied into imageInfo and the view is redrawn and
 * re-measured. Every other path recycles the decoder. The initTasks entry is removed at the end on
 * every path.
 */
package app.tiles;

import android.util.Log;
import android.view.View;

import heif.decoder.RegionDecoder;
import kotlin.jvm.functions.Function0;

/**
 * Task for handling decoder initialization completion.
 * Runs on main thread, updates tile view state, and invalidates rendering.
 */
public final class TilesInitializedTask implements Function0 {
    public final TileImageView tileView;
    public final View view;
    public final Integer tileIndex;
    public final RegionDecoder decoder;

    /**
     * Creates decoder initialization completion task.
     *
     * @param tileView tile view to initialize
     * @param view target view
     * @param tileIndex tile index being initialized
     * @param decoder initialized decoder instance
     */
    public TilesInitializedTask(TileImageView tileView, View view, Integer tileIndex, RegionDecoder decoder) {
        this.tileView = tileView;
        this.view = view;
        this.tileIndex = tileIndex;
        this.decoder = decoder;
    }

    /**
     * regionDecoder에게 할당
     *
     * @return null
     */
    @Override
    public Object invoke() {
        TileImageView tileView = this.tileView;
        View view = this.view;
        Integer index = this.tileIndex;
        RegionDecoder _regionDecoder = this.decoder;
        if (tileView.isCurrent(view)) {
            int generation = tileView.getGeneration();
            // A decoder built for an older generation is stale: it is recycled and the view is
            // told that init failed.
            if (index.intValue() != generation) {
                Log.e(tileView.tag, "initTileTask invalid");
                _regionDecoder.recycle();
                tileView.onInitFailed(view);
            } else {
                final int width = _regionDecoder.getWidth();
                final int height = _regionDecoder.getHeight();
                // Locks on tileView, so the decoder and size are installed without interleaving
                // with other code that synchronizes on the same view.
                synchronized (tileView) {
                    if (view.getContext() == null) {
                        Log.w(tileView.tag, "onTilesInitialized skip");
                        _regionDecoder.recycle();
                    } else {
                        // The size mismatch is only logged; the decoder is installed and its size
                        // copied into imageInfo either way.
                        if (tileView.isSizeLocked() && tileView.isSizeMismatch(width, height, false)) {
                            Log.w(tileView.tag,
                                    "onTilesInitialized wrong Size{" + width + "x" + height + ","
                                    + tileView.imageInfo.getWidth(false) + "x" + tileView.imageInfo.getHeight(false)
                                    + "," + tileView.label + "}");
                        } else {
                            Log.d(tileView.tag, "onTilesInitialized Size{" + width + "x" + height + "}");
                        }
                        tileView.regionDecoder = _regionDecoder;
                        final ImageInfo imageInfo = tileView.imageInfo;
                        imageInfo.width = width;
                        imageInfo.height = height;
                        // The new image size can change the layout, so the view is re-measured as
                        // well as redrawn.
                        view.invalidate();
                        view.requestLayout();
                    }
                }
            }
        } else {
            _regionDecoder.recycle();
        }
        // Runs after every branch, so a finished or failed init never leaves its key in initTasks.
        tileView.initTasks.remove(index);
        return null;
    }
}
