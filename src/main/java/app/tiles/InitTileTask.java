/*
 * Runs off the main thread to pick a region decoder for the tile view's current image. The choice
 * depends on the MIME type, or on the file extension when no MIME type is set. The task checks
 * isCurrent both before and after creating the decoder. A decoder for a still-current view goes to
 * the main thread in a TilesInitializedTask, which finishes the setup. In every other case the
 * task drops its own key from initTasks.
 */
package app.tiles;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import app.assistant.support.MainDispatch;
import app.mime.MediaType2;
import app.mime.MimeTypeUtilKt;
import heif.decoder.BitmapRegionDecoderWrapper;
import heif.decoder.HeifRegionDecoder;
import heif.decoder.PngRegionDecoder;
import heif.decoder.RegionDecoder;
import heif.decoder.RegionDecoderFactory;
import heif.decoder.RegionDecoderProvider;
import heif.decoder.CompositeHelper;
import kotlin.jvm.functions.Function0;

/**
 * Task for initializing a tile decoder.
 * Creates the appropriate decoder and propagates it to the main thread.
 */
public final class InitTileTask implements Function0 {
    /**
     * Key of this task in initTasks; TilesInitializedTask also compares it with the view's
     * generation.
     */
    public final Integer tileIndex;
    public final long startTime;
    public final TileImageView tileView;
    public final View view;

    /**
     * Creates tile initialization task.
     *
     * @param tileView source tile view
     * @param view associated view
     * @param tileIndex tile index
     * @param startTime timestamp for performance tracking
     */
    public InitTileTask(TileImageView tileView, View view, Integer tileIndex, long startTime) {
        this.tileView = tileView;
        this.view = view;
        this.tileIndex = tileIndex;
        this.startTime = startTime;
    }

    @Override
    public Object invoke() {
        RegionDecoder decoder;
        TileImageView tileView = this.tileView;
        View view = this.view;
        boolean isCurrent = tileView.isCurrent(view);
        ConcurrentHashMap initTasks = tileView.initTasks;
        String tag = tileView.tag;
        Integer tileIndex = this.tileIndex;
        long startTime = this.startTime;
        // Skips all decoder creation when the view has already moved on to other content.
        if (isCurrent) {
            ImageInfo imageInfo = tileView.imageInfo;
            String mimeType = imageInfo.mimeType;
            String path = imageInfo.path;
            if (path != null) {
                CompositeHelper provider = RegionDecoderFactory.INSTANCE;
                // With no MIME type, the lowercased extension of the path, taken with the default
                // locale, is compared instead.
                if (TextUtils.isEmpty(mimeType)) {
                    MediaType2.Companion.getClass();
                    String extension = MimeTypeUtilKt.extension(path);
                    Locale locale = Locale.getDefault();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    String lowerCase = extension.toLowerCase(locale);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    mimeType = lowerCase;
                }
                RegionDecoderFactory.INSTANCE.getClass();

                // HEIF-specific region decoder (preferred); falls through when it cannot be created
                if (!"image/heif".equals(mimeType) && !"image/heic".equals(mimeType)
                        || (decoder = HeifRegionDecoder.create(path)) == null) {
                    // PNG-specific region decoder
                    if ("image/png".equals(mimeType)) {
                        decoder = PngRegionDecoder.create(path);
                    }
                    // Fallback to generic bitmap region decoder
                    else {
                        try {
                            // Creation can throw a RuntimeException or a NoClassDefFoundError;
                            // both are caught and the PNG decoder is tried instead.
                            decoder = BitmapRegionDecoderWrapper.create(path);
                        } catch (RuntimeException | NoClassDefFoundError e) {
                            Log.e("RegionDecoderFactory", "create(file) failed. e=" + e.getMessage());
                            decoder = PngRegionDecoder.create(path);
                        }
                    }
                }
            } else {
                decoder = null;
            }
            // A second isCurrent check: creating the decoder takes time, and the view may have
            // been rebound meanwhile.
            if (decoder == null || !tileView.isCurrent(view)) {
                initTasks.remove(tileIndex);
            } else {
                // On this path initTasks keeps its entry; TilesInitializedTask removes it on the
                // main thread.
                MainDispatch.launchMain(new TilesInitializedTask(tileView, view, tileIndex, decoder));
            }
            Log.d(tag, "initTileTask" + tileIndex + " - " + ((Object) decoder) + " - " + startTime);
        } else {
            initTasks.remove(tileIndex);
            Log.d(tag, "initTileTask skip" + tileIndex + " - " + startTime);
        }
        return null;
    }
}
