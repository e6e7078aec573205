package app.video;

import app.adapter.RecyclerItemCallback;
import app.filmstrip.holder.FilmStripHolder2;
import app.filmstrip.holder.VideoItemHolder;
import app.lang.Dimensions;
import media.MediaItemProvider;
import watermark.model.WatermarkFrameInfo;

/**
 * bindItem casts its RecyclerItemCallback to this type, so any listener given to the adapter must
 * implement it.
 */
public interface PlayerListener extends RecyclerItemCallback {
    int getCurrentItemIndex();

    void onHolderBound(int i, FilmStripHolder2 holder);

    void onHolderCleared(FilmStripHolder2 holder);

    void onHolderRecycled(FilmStripHolder2 holder);

    void onItemSelected(MediaItemProvider item);

    void onPlaybackStopped();

    void onSurfaceReady();

    void onVideoHolderBound(VideoItemHolder holder);

    Dimensions getDimensions(MediaItemProvider item);

    WatermarkFrameInfo getWatermarkInfo();

    void updateTimes(long position, long duration);
}
