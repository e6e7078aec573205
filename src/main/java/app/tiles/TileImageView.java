package app.tiles;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;

import heif.decoder.BitmapOptions;
import heif.decoder.RegionDecoder;

/**
 * The tiled-decoding state of an image view: the file's ImageInfo, its region decoder (created by
 * InitTileTask, set by TilesInitializedTask, recycled by ViewCleanupTask kind 0), and the decoded
 * image at a sample size that fits the view. Work is tied to the view it was started for
 * (isCurrent) and to the generation current when it started.
 */
public class TileImageView {
    private static final ExecutorService DECODER = Executors.newFixedThreadPool(2);

    public final String tag;
    public String label;
    public final ImageInfo imageInfo = new ImageInfo();
    public volatile RegionDecoder regionDecoder;
    public BitmapOptions decodeOptions;
    /** Decodes in flight; cancelled when the decoder is recycled. */
    public final CopyOnWriteArrayList<TileJob> loadTasks = new CopyOnWriteArrayList<>();
    /** Decoder creations in flight, by generation. */
    public final ConcurrentHashMap<Integer, Object> initTasks = new ConcurrentHashMap<>();
    /** One decode at a time per decoder; recycling waits for it. */
    public final Semaphore decoderSemaphore = new Semaphore(1);
    public volatile Bitmap decodedBitmap;
    public boolean sizeLocked;
    private WeakReference<View> currentView = new WeakReference<>(null);
    private int generation;

    public TileImageView(String tag) {
        this.tag = tag;
    }

    /** Starts over for a view (a new image): later results of the old one are dropped. */
    public synchronized int attach(View view) {
        currentView = new WeakReference<>(view);
        decodedBitmap = null;
        return ++generation;
    }

    public synchronized boolean isCurrent(View view) {
        return view != null && currentView.get() == view;
    }

    public synchronized int getGeneration() {
        return generation;
    }

    public boolean isSizeLocked() {
        return sizeLocked;
    }

    /** True when the decoder's size differs from the size the info gives. */
    public boolean isSizeMismatch(int width, int height, boolean includeOrientation) {
        return width != imageInfo.getWidth(includeOrientation) || height != imageInfo.getHeight(includeOrientation);
    }

    public void onInitFailed(View view) {
        Log.w(tag, "tile init failed for " + view);
        initTasks.clear();
    }

    public boolean isPreviewLoaded() {
        return decodedBitmap != null;
    }

    /**
     * Decodes the whole image at the smallest power-of-two sample size that still covers the view,
     * in the background, then redraws the view.
     */
    public void decodeRegions(View view, BitmapOptions options) {
        final RegionDecoder decoder = this.regionDecoder;
        if (decoder == null || options == null) {
            return;
        }
        final int viewWidth = Math.max(1, view.getWidth());
        final int viewHeight = Math.max(1, view.getHeight());
        final int width = decoder.getWidth();
        final int height = decoder.getHeight();
        int sample = 1;
        while (width / (sample * 2) >= viewWidth && height / (sample * 2) >= viewHeight) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        final int expectedGeneration = getGeneration();
        final TileJob[] self = new TileJob[1];
        TileJob job = new TileJob(() -> {
            Bitmap bitmap = null;
            if (acquireDecoder()) {
                try {
                    if (!decoder.isRecycled()) {
                        bitmap = decoder.decodeRegion(new Rect(0, 0, width, height), options);
                    }
                } finally {
                    decoderSemaphore.release();
                }
            }
            loadTasks.remove(self[0]);
            if (bitmap != null && getGeneration() == expectedGeneration && isCurrent(view)) {
                decodedBitmap = bitmap;
                imageInfo.decoded = true;
                imageInfo.sampleSize = options.inSampleSize;
                view.postInvalidate();
            }
            return bitmap;
        });
        self[0] = job;
        loadTasks.add(job);
        DECODER.execute(job);
    }

    /** Waits for the decoder; false when interrupted (the decode was cancelled). */
    private boolean acquireDecoder() {
        try {
            decoderSemaphore.acquire();
            return true;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    /** How the image is anchored in a compare cell: to the right edge, to the bottom edge. */
    public boolean rightAligned;
    public boolean bottomAligned;

    public boolean isRightAligned() {
        return rightAligned;
    }

    public boolean isBottomAligned() {
        return bottomAligned;
    }
}
