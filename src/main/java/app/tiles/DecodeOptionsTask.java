package app.tiles;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import app.bitmap.BitmapUtils;
import media.MediaItem;
import app.assistant.support.MainDispatch;
import heif.decoder.BitmapOptions;
import kotlin.jvm.functions.Function0;

/**
 * Task to fetch image bounds and prepare decode options.
 * Reads bitmap bounds without full bitmap allocation.
 */
public final class DecodeOptionsTask implements Function0 {
    public final TileImageView tileView;
    public final View view;

    public DecodeOptionsTask(TileImageView tileView, View view) {
        this.tileView = tileView;
        this.view = view;
    }

    /**
     * Prepares decode options once (reading bounds with inJustDecodeBounds=true)
     * and posts region decoding to the main thread.
     *
     * @return null
     */
    @Override
    public Object invoke() {
        TileImageView tileView = this.tileView;
        ImageInfo imageInfo = tileView.imageInfo;
        // Options are built once per ImageInfo and reused on later calls.
        if (imageInfo.decodeOptions == null) {
            imageInfo.getClass();
            String path = imageInfo.path;
            BitmapOptions options = new BitmapOptions(0);
            // The bounds-only pass fills in dimensions without allocating pixels. The flags are
            // reset afterwards so the same object serves full decodes.
            options.inJustDecodeBounds = true;
            BitmapUtils.bitmapLoader.load(MediaItem.pathResolver.resolve(path), options, false);
            // Region decodes use full resolution with mutable ARGB_8888 output.
            options.inSampleSize = 1;
            options.inJustDecodeBounds = false;
            options.inMutable = true;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            imageInfo.decodeOptions = options;
        }
        BitmapOptions decodeOptions = imageInfo.decodeOptions;
        Handler handler = MainDispatch.handler;

        // Decoding continues on the main thread, where RegionDecodeTask checks again that the view
        // is still current.
        MainDispatch.launchMain(new RegionDecodeTask(tileView, view, decodeOptions));
        return null;
    }
}
