/*
 * Runs one deferred action over an item, chosen by mode when invoke runs, and every branch returns
 * Unit. The constructor that takes a view and a ThumbnailHolder builds mode 0, which reports a
 * click on the thumbnail, or mode 1, which asks the view to expand the item. The other constructor
 * fixes mode 2, which puts a bitmap into a PhotoViewHolder. When the item is a RotateItem, mode 2
 * first reorients the bitmap and its overlay. The target and holder fields are typed Object and
 * cast by mode, so each mode needs the matching constructor.
 */
package assistant.holder;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import app.adapter.RecyclerItemCallback;
import kotlin.jvm.functions.Function0;
import app.assistant.function.OnBackListener;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.assistant3.AssistantView;
import app.bitmap.BitmapUtils;
import app.util2.Logger;
import app.viewer2.PhotoViewHolder;
import com.samsung.android.gallery.assistant.app.model.RecyclerItemAction;
import com.samsung.android.gallery.assistant.app.model.RotateItem;
import com.samsung.android.gallery.assistant.common.photoview.PhotoView;
import media.MediaItem;
import media.MediaItemProvider;

public final class ImageTask extends Lambda implements OnBackListener {
    /**
     * Selects the branch of invoke: 0 is a click, 1 is an expand, and any other value draws the
     * bitmap.
     */
    public final int mode;
    /**
     * Holds an AssistantView in modes 0 and 1 and a Bitmap in mode 2.
     */
    public final Object target;
    public final int position;
    public final MediaItemProvider item;
    /**
     * Holds a ThumbnailHolder in modes 0 and 1 and a PhotoViewHolder in mode 2.
     */
    public final Object holder;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                final RecyclerItemCallback recyclerItemCallback = (AssistantView)this.target;
                // The view may be null, because ThumbnailHolder.bindItem passes it unchecked, and
                // then the click is dropped.
                if (recyclerItemCallback != null) {
                    final ImageView thumbnail = ((ThumbnailHolder)this.holder).thumbnail;
                    recyclerItemCallback.onItemClick(this.position, thumbnail, this.item);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // No null check is made on the view here, because ThumbnailHolder.bindItem builds
                // mode 1 only after testing that the view is non-null.
                final RecyclerItemAction action = RecyclerItemAction.EXPAND;
                final ImageView thumbnail = ((ThumbnailHolder)this.holder).thumbnail;
                ((AssistantView)this.target).onItemAction(this.position, this.item, action, thumbnail);
                return Unit.INSTANCE;
            }
            default: {
                final MediaItemProvider item = this.item;
                final MediaItem mediaItem = item.getMediaItem();
                final boolean rotate = item instanceof RotateItem;
                final PhotoViewHolder photoViewHolder = (PhotoViewHolder)this.holder;
                Bitmap bitmap = (Bitmap)this.target;
                MediaItem mediaItem2;
                if (rotate) {
                    mediaItem2 = mediaItem.withType(null);
                    final int orientation = mediaItem.orientation;
                    final RotateItem rotateItem = (RotateItem)item;
                    // The angle is reduced with % 360 and truncated to an int, so 450.0 becomes
                    // 90.
                    final int angle = (int)(rotateItem.getAngle() % 360);
                    // The new orientation adds the angle to the stored orientation and wraps by
                    // 360; for example, 90 plus 270 gives 0.
                    mediaItem2.orientation = (orientation + angle) % 360;
                    final float[] flipScale = rotateItem.getFlipScale();
                    final View overlayView = photoViewHolder.overlayView;
                    // With the usual orientations 0, 90, 180 and 270, an angle of 90 or 270 takes
                    // scaleX from flipScale[1], and any other angle keeps flipScale[0].
                    if (overlayView != null) {
                        final int orientation2 = mediaItem.orientation;
                        // A quarter turn swaps the horizontal and vertical flip scales.
                        overlayView.setScaleX(orientation2 != 0 && orientation2 != 180 || angle != 270 && angle != 90
                                ? orientation2 != 270 && orientation2 != 90 || angle != 270 && angle != 90 ? flipScale[0] : flipScale[1]
                                : flipScale[1]);
                    }
                    final View overlayView2 = photoViewHolder.overlayView;
                    if (overlayView2 != null) {
                        final int orientation2 = mediaItem.orientation;
                        // Mirrors the X rule, so orientation 0 with angle 90 gives scaleY =
                        // flipScale[0].
                        overlayView2.setScaleY(orientation2 != 0 && orientation2 != 180 || angle != 270 && angle != 90
                                ? orientation2 != 270 && orientation2 != 90 || angle != 270 && angle != 90 ? flipScale[1] : flipScale[0]
                                : flipScale[0]);
                    }
                    // Only the rotated branch replaces the bitmap, and it uses the item's degree
                    // rather than the wrapped angle used for the overlay.
                    bitmap = BitmapUtils.rotateAndCropLargest(bitmap, rotateItem.getDegree(), true);
                    final PhotoView photoView = (PhotoView)photoViewHolder.imageView;
                    if (photoView != null) {
                        // Marks the photo view's attacher as rotated before the image is set
                        // below.
                        photoView.attacher.rotated = true;
                    }
                }
                else {
                    mediaItem2 = item.getMediaItem();
                }
                final PhotoView photoView2 = (PhotoView)photoViewHolder.imageView;
                if (photoView2 != null) {
                    // Both branches end here, with either the plain item or the reoriented
                    // MediaItem.
                    photoView2.setImage(bitmap, mediaItem2);
                }
                // Logs the position even when the holder had no PhotoView to draw into.
                Logger.info((Object)photoViewHolder, "setImage: - " + this.position);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds a mode 0 or 1 task for a thumbnail, and the mode argument is stored unchecked.
     */
    public ImageTask(final AssistantView assistantView, final int position, final MediaItemProvider item, final ThumbnailHolder holder, final int mode) {
        super(0);
        this.mode = mode;
        this.target = assistantView;
        this.position = position;
        this.item = item;
        this.holder = holder;
    }

    /**
     * Builds the mode 2 task, which draws the bitmap into the holder's PhotoView.
     */
    public ImageTask(final MediaItemProvider item, final Bitmap bitmap, final PhotoViewHolder holder, final int position) {
        super(0);
        this.mode = 2;
        this.item = item;
        this.target = bitmap;
        this.holder = holder;
        this.position = position;
    }
}
