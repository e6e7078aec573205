/*
 * Sets up pinch-zoom for one viewer page. bind finds the container, the content layout and the
 * content view, and attach needs those views. attach then builds a fresh ZoomController around the
 * content view, wires touch interception and a click listener to the viewer item, and gives the
 * controller the content's display size. For a rotated item turned by a quarter or three quarters,
 * the size is fitted to the screen with width and height swapped. reset clears the zoom of the
 * last attached controller, and the other lifecycle calls do nothing.
 */
package app.viewer2;

import android.content.Context;
import android.util.Size;
import android.view.View;
import android.widget.RelativeLayout;

import app.assistant.support.DisplayUtils;
import app.media2.MediaHelper;
import app.ui.tasks.UiTaskRunnable;
import app.ui.touch.TouchInterceptListener;
import app.video.ViewerItem;
import app.viewer.ImageUtilsHolder;
import app.zoom.ZoomController;
import media.MediaItem;
import media.MediaItemProvider;

import com.samsung.android.gallery.assistant.app.model.RotateItem;
import com.samsung.android.gallery.assistant.widget.abstraction.ViewerContentLayout;

public final class ContentSizeHolder implements ItemPlaybackController {
    public RelativeLayout container;
    public ViewerContentLayout contentLayout;
    public View contentView;
    public Context context;
    public ZoomController zoomController;

    @Override
    public void recycle() {
    }

    @Override
    public void bind(View root) {
        this.context = root.getContext();
        this.container = (RelativeLayout) root.findViewById(2131362010);
        this.contentLayout = (ViewerContentLayout) root.findViewById(2131362011);
        this.contentView = root.findViewById(2131362881);
    }

    @Override
    public void reset() {
        ZoomController zoomController = this.zoomController;
        if (zoomController != null) {
            zoomController.resetZoom(false);
        }
    }

    @Override
    public void attach(int position, ViewerItem viewerItem, MediaItemProvider mediaItemProvider) {
        // Without the views from bind there is nothing to zoom, so attach does nothing and any
        // earlier zoomController is kept.
        if (this.container == null || this.contentLayout == null || this.context == null) {
            return;
        }
        View view = this.contentView;
        if (view == null) {
            return;
        }
        // A new controller is made on each attach, so zoom state from an earlier item is not
        // reused.
        this.zoomController = new ZoomController(view);
        MediaHelper helper = ImageUtilsHolder.helper;
        Size size = helper.getDisplaySize(this.context, mediaItemProvider.getMediaItem());
        ZoomController zoomController = this.zoomController;
        if (zoomController != null) {
            zoomController.contentWidth = size.getWidth();
            zoomController.contentHeight = size.getHeight();
        }
        ZoomController zoomController2 = this.zoomController;
        if (zoomController2 != null) {
            zoomController2.container = this.container;
        }
        this.contentLayout.setInterceptTouchEventListener(new TouchInterceptListener(18, this));
        ZoomController zoomController3 = this.zoomController;
        if (zoomController3 != null) {
            zoomController3.clickListener = new ViewerClickListener(viewerItem, 0);
        }
        // Queued on the container's message queue rather than run inline. When attach runs on the
        // UI thread, the task sees the content sizes set below.
        this.container.post(new UiTaskRunnable(22, this));
        if (mediaItemProvider instanceof RotateItem) {
            RotateItem rotateItem = (RotateItem) mediaItemProvider;
            float degree = rotateItem.getDegree();
            // Total turn in degrees. For example, angle 90 plus degree 180 gives 270, a
            // quarter-turn case, while 180 plus 180 gives 0.
            float rotation = (rotateItem.getAngle() + degree) % 360.0f;
            Size rotatedSize;
            if (rotation == 90.0f || rotation == 270.0f) {
                Context context = this.context;
                MediaItem mediaItem = rotateItem.mediaItem;
                // For a quarter turn the fit uses the screen height as the first bound and the
                // screen width as the second, matching content that lies on its side.
                rotatedSize = helper.getFittedSize(DisplayUtils.getScreenHeight(context), context.getResources().getDisplayMetrics().widthPixels, mediaItem);
            } else {
                rotatedSize = helper.getDisplaySize(this.context, rotateItem.mediaItem);
            }
            ZoomController zoomController4 = this.zoomController;
            if (zoomController4 != null) {
                // Width and height are swapped for content turned by a quarter
                if (rotation == 90.0f || rotation == 270.0f) {
                    zoomController4.contentWidth = rotatedSize.getHeight();
                    zoomController4.contentHeight = rotatedSize.getWidth();
                } else {
                    zoomController4.contentWidth = rotatedSize.getWidth();
                    zoomController4.contentHeight = rotatedSize.getHeight();
                }
            }
        } else {
            // Unrotated items keep the plain display size, the same one set above.
            Size contentSize = helper.getDisplaySize(this.context, mediaItemProvider.getMediaItem());
            ZoomController zoomController4 = this.zoomController;
            if (zoomController4 != null) {
                zoomController4.contentWidth = contentSize.getWidth();
                zoomController4.contentHeight = contentSize.getHeight();
            }
        }
    }

    @Override
    public void show(int position) {
    }

    @Override
    public void hide() {
    }

    @Override
    public void changePosition(int position) {
    }
}
