/*
 * Adds behaviour on top of the type 0 PhotoView page, since the constructor always passes viewType
 * 0 to PhotoViewHolder. Either mode first runs the parent attach, which sets the click listener
 * and starts the image load. Mode 0 then installs a touch listener built for the view's parent.
 * Any other mode resizes the PhotoView to the watermark frame when the viewer item has one, and
 * otherwise to the media.
 */
package app.viewer2;

import android.view.View;

import app.media2.MediaHelper;
import app.video.ViewerItem;
import app.viewer.ImageUtilsHolder;
import media.MediaItemProvider;
import watermark.model.WatermarkFrameInfo;

import com.samsung.android.gallery.assistant.common.photoview.PhotoView;

public final class TouchPhotoViewHolder extends PhotoViewHolder {
    public final int mode;

    public TouchPhotoViewHolder(int mode) {
        super(0);
        this.mode = mode;
    }

    @Override
    public final void attach(int position, ViewerItem item, MediaItemProvider mediaItem) {
        switch (this.mode) {
            case 0: {
                super.attach(position, item, mediaItem);
                PhotoView photoView = (PhotoView) this.imageView;
                if (photoView != null) {
                    View view = (PhotoView) this.imageView;
                    // The listener is created from the PhotoView's parent and stored on the view
                    // before it is installed.
                    photoView.touchListener = photoView.createTouchListener(view.getParent());
                    photoView.setOnTouchListener(photoView.touchListener);
                }
                return;
            }
            default: {
                super.attach(position, item, mediaItem);
                PhotoView photoView = (PhotoView) this.imageView;
                if (photoView != null) {
                    WatermarkFrameInfo frameInfo = item != null ? item.getWatermarkFrame() : null;
                    MediaHelper mediaHelper = ImageUtilsHolder.helper;
                    if (frameInfo != null) {
                        mediaHelper.resizeWatermarkView(photoView, mediaItem.getMediaItem(), item.getWatermarkFrame());
                    } else {
                        mediaHelper.resizeViewToMedia(photoView, mediaItem.getMediaItem());
                    }
                }
                return;
            }
        }
    }
}
