/*
 * Holds one viewer page in one of two layouts, picked by viewType, and reuses its untyped fields
 * differently per type. Type 0 shows a sticker: attach takes the provider as a StickerItem, tints
 * and sizes stickerView, and puts the sticker or source bitmap in the thumbnail. Any other type
 * keeps the Context in payload, a PhotoView in stickerView and the provider in thumbnailView. For
 * that type, show starts a ViewerTask on the IO dispatcher only when the provider's media is a
 * GIF. bind must run before attach, and attach before show.
 */
package app.viewer2;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import app.assistant.support.MainDispatch;
import app.video.ViewerItem;
import app.viewer.ImageUtilsHolder;
import assistant.viewer.tasks.ViewerTask;

import com.samsung.android.gallery.assistant.app.model.StickerItem;
import com.samsung.android.gallery.assistant.common.photoview.PhotoView;

import kotlinx.coroutines.Dispatchers;
import media.MediaItem;
import media.MediaItemProvider;

public final class ViewerItemHolder implements ItemPlaybackController {
    public View stickerView;
    /**
     * Type 0 stores an ImageView here and other types store a MediaItemProvider, so casts
     * elsewhere must match viewType.
     */
    public Object thumbnailView;
    public Object payload;
    public final int viewType;

    public ViewerItemHolder(int viewType) {
        this.viewType = viewType;
    }

    private void onEnter() {
    }

    private void onLongPress() {
    }

    private void onScroll(int position) {
    }

    private void onTap() {
    }

    private void onExit() {
    }

    private void clearState() {
    }

    private void refresh() {
    }

    private void onSlide(int position) {
    }

    private void onLayout(int position) {
    }

    @Override
    public void recycle() {
    }

    @Override
    public void bind(View root) {
        switch (this.viewType) {
            case 0:
                root.getContext();
                this.stickerView = root.findViewById(2131362325);
                this.thumbnailView = (ImageView) root.findViewById(2131362226);
                return;
            default:
                this.payload = root.getContext();
                this.stickerView = (PhotoView) root.findViewById(2131362474);
                return;
        }
    }

    @Override
    public void reset() {
    }

    @Override
    public void attach(int position, ViewerItem viewerItem, MediaItemProvider mediaItemProvider) {
        switch (this.viewType) {
            case 0: {
                // Type 0 requires the provider to be a StickerItem, and any other non-null
                // provider fails this cast.
                this.payload = (StickerItem) mediaItemProvider;
                View view = this.stickerView;
                if (view != null) {
                    view.setVisibility(0);
                    StickerItem stickerItem = (StickerItem) this.payload;
                    // A sticker bitmap, a source bitmap or a sticker handler each counts as
                    // content and picks the first color. With none of them, or with no sticker
                    // item, the second color is used.
                    boolean hasContent = (stickerItem != null && stickerItem.stickerBitmap != null)
                            || (stickerItem != null && stickerItem.imageBitmap != null)
                            || (stickerItem != null && stickerItem.stickerHandler != null);
                    view.setBackgroundColor(view.getContext().getColor(hasContent ? 2131099702 : 2131099703));
                    StickerItem stickerItem2 = (StickerItem) this.payload;
                    if (stickerItem2 != null) {
                        ImageUtilsHolder.helper.resizeViewToMedia(view, stickerItem2.mediaItem);
                    }
                }
                ImageView imageView = (ImageView) this.thumbnailView;
                if (imageView != null) {
                    StickerItem stickerItem = (StickerItem) this.payload;
                    Bitmap bitmap = null;
                    // The sticker bitmap wins over the source image bitmap, and with neither the
                    // thumbnail is cleared.
                    if (stickerItem != null && stickerItem.stickerBitmap != null) {
                        bitmap = stickerItem.stickerBitmap;
                    } else if (stickerItem != null) {
                        bitmap = stickerItem.imageBitmap;
                    }
                    imageView.setImageBitmap(bitmap);
                }
                return;
            }
            default:
                this.thumbnailView = mediaItemProvider;
                return;
        }
    }

    @Override
    public void show(int position) {
        switch (this.viewType) {
            case 0:
                break;
            default: {
                MediaItemProvider provider = (MediaItemProvider) this.thumbnailView;
                MediaItem mediaItem = provider != null ? provider.getMediaItem() : null;
                // Only GIF media gets the IO task, so any other item or a missing one leaves show
                // doing nothing.
                if (mediaItem != null && mediaItem.isGif()) {
                    MainDispatch.launchDelayed(Dispatchers.getIO(), new ViewerTask(14, this), 0L);
                }
                break;
            }
        }
    }

    @Override
    public void hide() {
    }

    @Override
    public void changePosition(int position) {
    }
}
