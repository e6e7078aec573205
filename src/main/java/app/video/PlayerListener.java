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

    // The members below are what the film strip presenters and holders call; the defaults do
    // nothing (0 / null) so each implementer overrides what it handles.

    default int getSelectedPosition() {
        return getCurrentItemIndex();
    }

    /** The position of the page at the centre of the film strip. */
    default int getCenterPosition() {
        return getCurrentItemIndex();
    }

    default void onVideoHolderReady(VideoItemHolder holder) {
    }

    /** Same as onVideoHolderReady (the video holder's delayed report that it is ready). */
    default void onHolderReady(VideoItemHolder holder) {
        onVideoHolderReady(holder);
    }

    default void onHolderAttached(FilmStripHolder2 holder) {
    }

    default void onBindHolder(int position, FilmStripHolder2 holder) {
        onHolderBound(position, holder);
    }

    default void onProgress(long position, long duration) {
        updateTimes(position, duration);
    }

    default void onItemChanged(MediaItemProvider item) {
    }

    default void onItem(MediaItemProvider item) {
        onItemChanged(item);
    }

    default void onPlaybackStarted() {
    }

    default app.geometry.Dimensions getItemSize(MediaItemProvider item) {
        return null;
    }

    /** The preview drawn over the item's thumbnail: (Bitmap, alpha), or null. */
    default kotlin.Pair getItemThumbnail(MediaItemProvider item) {
        return null;
    }

    default WatermarkFrameInfo getViewerInfo() {
        return getWatermarkInfo();
    }

    default void syncViewerVisibility() {
    }

    default void onSeekStart(FilmStripHolder2 holder) {
    }

    default void resumeItems() {
    }

    default void onItemSelected(FilmStripHolder2 holder) {
    }

    default void sendActionLog(MediaItemProvider item) {
    }

    default void onItemRecycled(VideoItemHolder holder) {
    }

    default void onThumbnailClick(int position, FilmStripHolder2 holder) {
    }

    default void updateSeeker(long position, long duration) {
        updateTimes(position, duration);
    }

    /** The user picked the strip item at position. */
    default void selectItem(int position, FilmStripHolder2 holder) {
    }

    /** The video at the centre is about to play: prepare the shared player. */
    default void preparePlayer() {
    }

    default void onCenterItemClick(VideoItemHolder holder) {
    }

    default void onFrameExpanded(VideoItemHolder holder) {
    }

    default void onCompletion(VideoItemHolder holder) {
    }

    default void onAttached() {
    }
}
