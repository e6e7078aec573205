/*
 * Drives the shared-element enter transition of a viewer fragment and sizes its image view for the
 * current item. startListening picks the path: in VIEWER mode it clears autoPlay and posts the
 * transition action, otherwise it postpones the enter transition and installs a shared-element
 * transition and callback. onResumed then, outside VIEWER mode, finds the current item through the
 * player at the view model's currentIndex, names the image view after its file path, and applies
 * rotation and size. It then either shows a ready rotated bitmap and restarts the postponed
 * transition, or waits for the view's next pre-draw. selectionCallback is registered with the
 * player in onDetached and removed in onPaused, and most film strip callbacks are empty.
 */
package app.assistant.viewer;

import app.transition.ActionResult;
import app.transition.TransitionBuilder;

import app.ui.SelectableViewGroup;

import app.assistant.support.MainDispatch;
import app.assistant.support.ImageFileUtils;

import app.assistant.databinding.FilmStripViewerBindingBase;

import app.views.ViewUtils;

import android.content.Context;
import android.util.Size;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.core.view.OneShotPreDrawListener;

import com.samsung.android.gallery.assistant.app.model.ActionItem;
import com.samsung.android.gallery.assistant.app.model.RecyclerItemAction;
import com.samsung.android.gallery.assistant.app.model.RotateItem;
import com.samsung.android.gallery.assistant.app.ui.container.viewer.ViewerFragment;

import app.anim.SharedElementPreDrawAction;
import app.compare.ActionRunnable;
import app.dispatch.MultiTargetListener;
import app.filmstrip.holder.FilmStripHolder2;
import app.filmstrip.holder.VideoItemHolder;
import app.viewer.ImageUtilsHolder;
import app.viewer.LayoutRunnable;
import app.viewer.ViewerViewModel;
import app.media2.MediaHelper;
import app.player.PlayerManager;
import app.util2.Logger;
import app.video.PlayerListener;
import app.adapter.RecyclerItemCallback;
import media.MediaItem;
import media.MediaItemProvider;
import navigation.stack.BaseStackPresenter;
import watermark.model.WatermarkFrameInfo;
import app.geometry.Dimensions;

public final class ViewerItemPresenter extends BaseStackPresenter implements RecyclerItemCallback, PlayerListener {
    /**
     * One instance is kept so that onDetached and onPaused hand the same object to the player's
     * register and unregister.
     */
    public final ActionRunnable selectionCallback = new ActionRunnable(7, this);

    public ViewerItemPresenter(ViewerFragment viewerFragment) {
        super(viewerFragment);
    }

    @Override
    public void onPlaybackStopped() {
    }

    @Override
    public void onResumed() {
        MediaItem mediaItem;
        // The current item is the player's entry at the view model's currentIndex; without a
        // player or an entry, mediaItem stays null and nothing below runs.
        PlayerManager player = ((ViewerViewModel) ((ViewerFragment) getFragment()).getViewModel()).player;
        MediaItemProvider provider = player != null ? (MediaItemProvider) player.getItem(((ViewerViewModel) ((ViewerFragment) getFragment()).getViewModel()).currentIndex) : null;
        if (provider != null) {
            mediaItem = provider.getMediaItem();
        } else {
            mediaItem = null;
        }
        if (mediaItem != null) {
            // VIEWER mode gets its transition from startListening, so only the other modes set up
            // the shared element here.
            if (((ViewerViewModel) ((ViewerFragment) getFragment()).getViewModel()).getMode() != ActionItem.VIEWER) {
                View imageView = getImageView();
                if (imageView != null) {
                    // Android pairs shared elements by transition name, and the item's file path
                    // serves as that name.
                    imageView.setTransitionName(mediaItem.filePath);
                }
                // A zero width or height is treated as unknown, so readOrientation runs before
                // applyImageTransform sizes the view from this item.
                if (mediaItem.width == 0 || mediaItem.height == 0) {
                    mediaItem.readOrientation();
                }
                applyImageTransform();
                // The item is fetched again after applyImageTransform; if it is gone, the method
                // returns without starting the transition or adding a pre-draw listener.
                PlayerManager player2 = ((ViewerViewModel) ((ViewerFragment) getFragment()).getViewModel()).player;
                MediaItemProvider current = player2 != null ? (MediaItemProvider) player2.getItem(((ViewerViewModel) ((ViewerFragment) getFragment()).getViewModel()).currentIndex) : null;
                if (current == null) {
                    return;
                }
                // A RotateItem in ROTATE mode that already holds a rotated bitmap is shown at
                // once, and the postponed transition is restarted without waiting for a draw.
                if (((ViewerViewModel) ((ViewerFragment) getFragment()).getViewModel()).getMode() == ActionItem.ROTATE && (current instanceof RotateItem)) {
                    RotateItem rotateItem = (RotateItem) current;
                    if (rotateItem.getRotatedBitmap() != null) {
                        Logger.info(this, "use rotated bitmap viewer shared element");
                        ImageView rotatedView = getImageView();
                        if (rotatedView != null) {
                            rotatedView.setImageBitmap(rotateItem.getRotatedBitmap());
                        }
                        ((ViewerFragment) getFragment()).startPostponedEnterTransition();
                        startTransitionWhenReady();
                        return;
                    }
                }
                // Otherwise the work is deferred to the image view's next pre-draw;
                // OneShotPreDrawListener runs the action once and then removes itself.
                MultiTargetListener multiTargetListener = new MultiTargetListener(9, this);
                ImageView targetView = getImageView();
                if (targetView != null) {
                    OneShotPreDrawListener.add(targetView, new SharedElementPreDrawAction(targetView, this, mediaItem, multiTargetListener));
                }
            }
        }
    }

    @Override
    public void startListening() {
        super.startListening();
        // autoPlay is cleared first, which is what lets startTransitionWhenReady post its action.
        if (((ViewerViewModel) ((ViewerFragment) getFragment()).getViewModel()).getMode() == ActionItem.VIEWER) {
            ((ViewerViewModel) ((ViewerFragment) getFragment()).getViewModel()).autoPlay = false;
            startTransitionWhenReady();
            return;
        }
        Logger.info(this, "postponeEnterTransition");
        ((ViewerFragment) getFragment()).postponeEnterTransition();
        ViewerFragment viewerFragment = (ViewerFragment) getFragment();
        Context requireContext = requireContext();
        // The transition built from the context gets a listener bound to this presenter before it
        // is set as the shared-element enter transition.
        viewerFragment.setSharedElementEnterTransition(new TransitionBuilder(requireContext).build().addListener(new ActionResult(1, this)));
        ((ViewerFragment) getFragment()).setEnterSharedElementCallback(new SharedElementMapper(this, 0));
    }

    @Override
    public int getSelectedPosition() {
        // No selected position is tracked here, so the answer is always -1.
        return -1;
    }

    @Override
    public void onVideoHolderReady(VideoItemHolder videoItemHolder) {
    }

    @Override
    public void onHolderAttached(FilmStripHolder2 filmStripHolder2) {
    }

    @Override
    public void onProgress(long position, long duration) {
    }

    @Override
    public void onPaused() {
        ViewUtils.release(this);
        PlayerManager player = ((ViewerViewModel) ((ViewerFragment) getFragment()).getViewModel()).player;
        // Leaving the screen drops selectionCallback from the player; a null player is skipped.
        if (player != null) {
            player.unregister(this.selectionCallback);
        }
    }

    @Override
    public void onStopped() {
        // The ViewerTransitionAction is scheduled on the fragment through SelectableViewGroup
        // rather than run directly.
        SelectableViewGroup.schedule(getFragment(), true, new ViewerTransitionAction(this, 0), 2);
    }

    @Override
    public void onItemChanged(MediaItemProvider mediaItemProvider) {
    }

    @Override
    public void onDetached() {
        PlayerManager player = ((ViewerViewModel) ((ViewerFragment) getFragment()).getViewModel()).player;
        if (player != null) {
            // Re-registers the same selectionCallback that onPaused removes.
            player.register(this.selectionCallback, true);
        }
    }

    @Override
    public void onItemAction(int position, Object obj, RecyclerItemAction action, View view) {
        throw null;
    }

    @Override
    public void onItemClick(int position, View view, Object obj) {
        MediaItemProvider mediaItemProvider = (MediaItemProvider) obj;
    }

    @Override
    public void onBindHolder(int position, FilmStripHolder2 filmStripHolder2) {
    }

    @Override
    public void onPlaybackStarted() {
    }

    @Override
    public Dimensions getItemSize(MediaItemProvider mediaItemProvider) {
        return null;
    }

    @Override
    public WatermarkFrameInfo getWatermarkInfo() {
        return null;
    }

    @Override
    public void onHolderRecycled(FilmStripHolder2 filmStripHolder2) {
    }

    /**
     * Returns null once the fragment's binding is null, which is why every caller checks the
     * result.
     */
    public final ImageView getImageView() {
        FilmStripViewerBindingBase binding = (FilmStripViewerBindingBase) ((ViewerFragment) getFragment()).binding;
        return binding != null ? binding.imageView : null;
    }

    public final void startTransitionWhenReady() {
        // Posts to the main thread only while autoPlay is false; with autoPlay true the call does
        // nothing.
        if (!((ViewerViewModel) ((ViewerFragment) getFragment()).getViewModel()).autoPlay) {
            MainDispatch.post(new ViewerTransitionAction(this, 1));
        }
    }

    /**
     * Returns early, leaving visibility unchanged, when there is no image view or no current item.
     */
    public final void applyImageTransform() {
        View layout = null;
        ImageView imageView = getImageView();
        if (imageView != null) {
            PlayerManager player = ((ViewerViewModel) ((ViewerFragment) getFragment()).getViewModel()).player;
            MediaItemProvider provider = player != null ? (MediaItemProvider) player.getItem(((ViewerViewModel) ((ViewerFragment) getFragment()).getViewModel()).currentIndex) : null;
            if (provider == null) {
                return;
            }
            if (((ViewerViewModel) ((ViewerFragment) getFragment()).getViewModel()).getMode() == ActionItem.ROTATE
                    && provider instanceof RotateItem) {
                RotateItem rotateItem = (RotateItem) provider;
                // The float remainder keeps the sign, so an angle of 450 gives 90 and -90 stays
                // -90.
                imageView.setRotation(rotateItem.getAngle() % 360.0F);
                // Index 0 of the flip scale goes to scaleX and index 1 to scaleY, so the array
                // needs at least two entries.
                float[] flipScale = rotateItem.getFlipScale();
                imageView.setScaleX(flipScale[0]);
                imageView.setScaleY(flipScale[1]);
            }
            WatermarkFrameInfo viewerInfo = ((ViewerViewModel) ((ViewerFragment) getFragment()).getViewModel()).viewerInfo;
            // In WATERMARK mode with frame info present, the view is fitted to the watermark frame
            // and the parent-based sizing below is skipped.
            if (viewerInfo != null && ((ViewerViewModel) ((ViewerFragment) getFragment()).getViewModel()).getMode() == ActionItem.WATERMARK) {
                ImageUtilsHolder.helper.fitToWatermark(imageView, provider.getMediaItem(), viewerInfo);
            } else {
                MediaItem mediaItem = provider.getMediaItem();
                ViewParent parent = imageView.getParent();
                if (parent instanceof View) {
                    layout = (View) parent;
                }
                // Without a parent View, the bounds fall back to the display width and the screen
                // height including bars.
                if (layout == null) {
                    int widthPixels = imageView.getContext().getResources().getDisplayMetrics().widthPixels;
                    Size size = MediaHelper.scaledSizeForView(widthPixels, ImageFileUtils.getScreenHeightWithBars(imageView.getContext()), imageView, mediaItem);
                    ViewUtils.setSize(imageView, size.getWidth(), size.getHeight());
                } else if (layout.getWidth() > 0 && layout.getHeight() > 0) {
                    Size size = MediaHelper.scaledSizeForView(layout.getWidth(), layout.getHeight(), imageView, mediaItem);
                    ViewUtils.setSize(imageView, size.getWidth(), size.getHeight());
                } else {
                    // The parent is not laid out yet; size the image once it is.
                    OneShotPreDrawListener.add(layout, new LayoutRunnable(layout, layout, imageView, mediaItem));
                }
            }
            // 0 is View.VISIBLE; the view is shown in every branch, including the deferred one
            // before its size is set.
            imageView.setVisibility(0);
        }
    }

    // ---- the rest of PlayerListener: this presenter follows the pager, not the film strip ----

    @Override
    public int getCurrentItemIndex() {
        // This is the same currentIndex that every item lookup in this class uses.
        return ((ViewerViewModel) ((ViewerFragment) getFragment()).getViewModel()).currentIndex;
    }

    @Override
    public void onHolderBound(int position, FilmStripHolder2 holder) {
        // These events are forwarded to the matching callbacks above, which are empty here, so
        // they have no effect.
        onBindHolder(position, holder);
    }

    @Override
    public void onHolderCleared(FilmStripHolder2 holder) {
    }

    @Override
    public void onItemSelected(MediaItemProvider item) {
        onItemChanged(item);
    }

    @Override
    public void onSurfaceReady() {
    }

    @Override
    public void onVideoHolderBound(VideoItemHolder holder) {
        onVideoHolderReady(holder);
    }

    /** The item sizes are not kept here (see getItemSize). */
    @Override
    public app.lang.Dimensions getDimensions(MediaItemProvider item) {
        return null;
    }

    @Override
    public void updateTimes(long position, long duration) {
        onProgress(position, duration);
    }
}
