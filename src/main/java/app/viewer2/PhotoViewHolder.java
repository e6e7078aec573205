/*
 * Holds the views of one photo page in one of two layouts, picked by viewType. Type 0 binds a
 * zoomable PhotoView, routes its clicks to the viewer item and starts loading the image on the IO
 * dispatcher. recycle and reset act only on type 0: they clear or un-zoom the PhotoView and return
 * the overlay's scale to 1. Any other type binds an ImageView and an overlay, sizes the overlay to
 * the media or to the media grown by watermark frame margins, and shows the viewer item's preview
 * bitmap at the preview's alpha. bind must run before attach, which reads the views bind found.
 */
package app.viewer2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.Size;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

import app.assistant.support.DisplayUtils;
import app.assistant.support.MainDispatch;
import app.loader.LoadImageTask;
import app.media2.MediaHelper;
import app.text.StringTemplates;
import app.util2.Logger;
import app.video.ViewerItem;
import app.viewer.ImageUtilsHolder;
import app.viewer.LayoutRunnable;
import app.viewtree.PreDrawHelper;
import media.MediaItem;
import media.MediaItemProvider;
import watermark.model.WatermarkFrameInfo;
import watermark.model.WatermarkType;

import com.samsung.android.gallery.assistant.common.photoview.PhotoView;

import kotlinx.coroutines.Dispatchers;
import kotlin.Pair;

public class PhotoViewHolder implements ItemPlaybackController {
    public View overlayView;
    public ImageView imageView;
    public final int viewType;

    public PhotoViewHolder(int viewType) {
        this.viewType = viewType;
    }

    private void onEnter() {
    }

    private void onSlide(int position) {
    }

    private void onScroll(int position) {
    }

    private void onExit() {
    }

    private void clearState() {
    }

    private void refresh() {
    }

    private void onSizeChanged(int position) {
    }

    private void onLayout(int position) {
    }

    @Override
    public final void recycle() {
        // Only the PhotoView layout holds zoom state, so other view types have nothing to clear.
        switch (this.viewType) {
            case 0:
                PhotoView photoView = (PhotoView) this.imageView;
                if (photoView != null) {
                    photoView.clear();
                }
                View view = this.overlayView;
                if (view != null) {
                    view.setScaleX(1.0f);
                }
                View view2 = this.overlayView;
                if (view2 != null) {
                    view2.setScaleY(1.0f);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void bind(View root) {
        switch (this.viewType) {
            case 0:
                // The view found for type 0 must be a PhotoView, because recycle, reset and attach
                // cast imageView back to PhotoView for this type.
                this.imageView = (PhotoView) root.findViewById(2131362474);
                this.overlayView = root.findViewById(2131362475);
                return;
            default:
                root.getContext();
                this.overlayView = root.findViewById(2131362322);
                this.imageView = (ImageView) root.findViewById(2131362225);
                return;
        }
    }

    @Override
    public final void reset() {
        switch (this.viewType) {
            case 0:
                PhotoView photoView = (PhotoView) this.imageView;
                if (photoView != null) {
                    photoView.resetZoom();
                }
                View view = this.overlayView;
                if (view != null) {
                    view.setScaleX(1.0f);
                }
                View view2 = this.overlayView;
                if (view2 != null) {
                    view2.setScaleY(1.0f);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void attach(int position, ViewerItem viewerItem, MediaItemProvider mediaItem) {
        switch (this.viewType) {
            case 0: {
                View photoView = (PhotoView) this.imageView;
                if (photoView != null) {
                    photoView.setOnClickListener(new ItemClickListener(position, viewerItem, mediaItem));
                    photoView.setOnClickListener(new ViewerClickListener(viewerItem, 1));
                }
                // The image load runs off the main thread on the IO dispatcher with no delay, and
                // the task is given this holder and the page's position.
                MainDispatch.launchDelayed(Dispatchers.getIO(), new LoadImageTask(mediaItem, this, position, 3), 0L);
                return;
            }
            default: {
                View overlay = this.overlayView;
                if (overlay != null) {
                    // A viewer item that reports a watermark frame sends sizing down the framed
                    // branch. A null viewer item or a null frame sizes the overlay to the bare
                    // media.
                    WatermarkFrameInfo frameInfo = viewerItem != null ? viewerItem.getWatermarkFrame() : null;
                    MediaHelper mediaHelper = ImageUtilsHolder.helper;
                    if (frameInfo != null) {
                        MediaItem item = mediaItem.getMediaItem();
                        WatermarkFrameInfo frame = viewerItem.getWatermarkFrame();
                        WatermarkType type = frame.type;
                        // Frame margins (left, top, right, bottom) as ratios of the shorter side
                        RectF margins;
                        // TYPE_A uses a thin, even border with a deeper bottom, and every other
                        // type uses wider margins.
                        if (type == WatermarkType.TYPE_A) {
                            margins = new RectF(0.055f, 0.055f, 0.055f, 0.19f);
                        } else {
                            margins = new RectF(0.114f, 0.138f, 0.114f, 0.241f);
                        }
                        Size size = new Size(item.width, item.height);
                        float shortSide = Math.min(size.getWidth(), size.getHeight());
                        // Each margin is the summed ratio times the shorter side, floored. For
                        // example, a 4000x3000 TYPE_A item gets about 0.11 × 3000 ≈ 330 px across
                        // and 0.245 × 3000 ≈ 735 px down.
                        int horizontalMargin = (int) (float) Math.floor((margins.left + margins.right) * shortSide);
                        int verticalMargin = (int) (float) Math.floor((margins.top + margins.bottom) * shortSide);
                        // For orientation 90 or 270 the two margins trade places, so the 4000x3000
                        // example would get about 735 px added to its width and 330 to its height.
                        int orientation = item.orientation;
                        // Margins follow the stored orientation of the media
                        int extraWidth = orientation != 90 && orientation != 270 ? horizontalMargin : verticalMargin;
                        int extraHeight = orientation != 90 && orientation != 270 ? verticalMargin : horizontalMargin;
                        // framedItem carries the enlarged width and height used by every resize
                        // below.
                        MediaItem framedItem = MediaItem.copy$default(item, null, 0L, item.width + extraWidth, item.height + extraHeight, 8382463);
                        Logger.debug(mediaHelper,
                                StringTemplates.build("resizePreviewViewWatermarkFrameDecorator: 4 ", ", ", " -   ", item.width, item.height)
                                        .append(framedItem.width).append(", ").append(framedItem.height).toString());
                        // Sizing bounds come from the overlay's parent. With no parent View the
                        // screen's width and height are used, and a parent already laid out gives
                        // its own size. A parent still at zero size defers the resize to its next
                        // pre-draw pass.
                        ViewParent parent = overlay.getParent();
                        View parentView = parent instanceof View ? (View) parent : null;
                        if (parentView == null) {
                            Context context = overlay.getContext();
                            int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
                            MediaHelper.resizeViewInBounds(widthPixels, DisplayUtils.getScreenHeight(overlay.getContext()), overlay, framedItem);
                        } else if (parentView.getWidth() > 0 && parentView.getHeight() > 0) {
                            MediaHelper.resizeViewInBounds(parentView.getWidth(), parentView.getHeight(), overlay, framedItem);
                        } else {
                            PreDrawHelper.runOnPreDraw(parentView, new LayoutRunnable(parentView, parentView, framedItem, overlay, 2));
                        }
                    } else {
                        mediaHelper.resizeViewToMedia(overlay, mediaItem.getMediaItem());
                    }
                }
                // The preview pair holds the bitmap and the alpha to draw it with. With no viewer
                // item or no preview, the image is cleared and made fully transparent.
                Pair preview = viewerItem != null ? viewerItem.getPreview(mediaItem) : null;
                ImageView imageView = this.imageView;
                if (imageView != null) {
                    imageView.setImageBitmap(preview != null ? (Bitmap) preview.getFirst() : null);
                }
                View imageView2 = this.imageView;
                if (imageView2 != null) {
                    imageView2.setAlpha(preview != null ? ((Number) preview.getSecond()).floatValue() : 0.0f);
                }
                return;
            }
        }
    }

    @Override
    public final void show(int position) {
    }

    @Override
    public final void hide() {
    }

    @Override
    public final void changePosition(int position) {
    }
}
