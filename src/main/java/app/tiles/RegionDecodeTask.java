package app.tiles;

import android.util.Log;
import android.view.View;

import heif.decoder.BitmapOptions;
import kotlin.jvm.functions.Function0;

/**
 * Task for handling region decoding setup and execution.
 * Delegates to TileImageView decode logic after validation.
 */
public final class RegionDecodeTask implements Function0 {
    public final TileImageView tileView;
    public final View view;
    public final BitmapOptions options;

    /**
     * Creates region decode task.
     *
     * @param tileView source tile view
     * @param view associated view
     * @param baseOptions initial bitmap options (dimensions)
     */
    public RegionDecodeTask(TileImageView tileView, View view, BitmapOptions baseOptions) {
        this.tileView = tileView;
        this.view = view;
        this.options = baseOptions;
    }

    /**
     * Stores the decode options on the tile view and starts region decoding if the view is still current.
     *
     * @return null
     */
    @Override
    public Object invoke() {
        String msg;

        // Runs on the main thread. If the view was rebound meanwhile, nothing is decoded and only
        // a warning is logged.
        if (this.tileView.isCurrent(this.view)) {
            // The assignment stores the options on the view and passes the same object to
            // decodeRegions.
            this.tileView.decodeRegions(this.view, this.tileView.decodeOptions = this.options);
        } else {
            msg = "tryRegionDecoding fail " +
                    this.view + " - " + this.tileView.imageInfo.hasPath();
            TileImageView tileImageView = this.tileView;
            Log.w(tileImageView.tag, msg);
        }
        return null;
    }
}
