/*
 * Zero-argument lambda that runs one step of the viewer's image transition for a
 * ViewerItemPresenter, chosen by variant. Variant 0 applies the image transform, names the image
 * view after the current item's file path, then navigates and finishes the transition on the host.
 * Any other variant reveals the pager and film strip and hides the standalone image view.
 */
package app.assistant.viewer;

import app.assistant.databinding.FilmStripViewerBindingBase;
import app.assistant.navigation.EntryPointLookup;
import app.assistant3.AssistantListAdapter;
import app.media.MediaInfo;
import media.MediaItem;
import app.viewer.ViewerViewModel;

import android.view.View;

import com.samsung.android.gallery.assistant.app.ui.container.viewer.ViewerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewerTransitionAction extends Lambda implements Function0 {
    // Selects which transition step this action runs.
    public final int variant;
    /**
     * Presenter whose host fragment, binding and image view both steps use.
     */
    public final ViewerItemPresenter presenter;

    public ViewerTransitionAction(ViewerItemPresenter viewerItemPresenter, int i) {
        super(0);
        this.variant = i;
        this.presenter = viewerItemPresenter;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                ViewerItemPresenter viewerItemPresenter = this.presenter;
                viewerItemPresenter.applyImageTransform();
                ViewerViewModel viewModel = (ViewerViewModel) ((ViewerFragment) viewerItemPresenter.getHost()).getViewModel();
                AssistantListAdapter player = viewModel.player;
                MediaItem mediaItem;
                MediaInfo mediaInfo;
                // The current item is read at viewModel.currentIndex; with no player, item or
                // info, the transition name becomes null.
                if (player != null && (mediaItem = (MediaItem) player.getItem(viewModel.currentIndex)) != null) {
                    mediaInfo = mediaItem.getInfo();
                } else {
                    mediaInfo = null;
                }
                View view = viewerItemPresenter.getImageView();
                if (view != null) {
                    view.setTransitionName(mediaInfo != null ? mediaInfo.filePath : null);
                }
                // Navigation and finishTransition come after the transition name is set, so the
                // image view already carries the item's path when they run.
                EntryPointLookup.navigate$default((ViewerFragment) viewerItemPresenter.getHost(), false, null, 6);
                ((ViewerFragment) viewerItemPresenter.getHost()).finishTransition();
                return Unit.INSTANCE;
            }
            default: {
                // Visibility 0 shows a view and 8 removes it from layout; each view is skipped
                // when the binding or its field is null, so a partial binding still shows whatever
                // exists.
                ViewerItemPresenter viewerItemPresenter2 = this.presenter;
                FilmStripViewerBindingBase filmStripViewerBindingBase = (FilmStripViewerBindingBase) ((ViewerFragment) viewerItemPresenter2.getHost()).binding;
                View filmStrip = null;
                View viewPager;
                if (filmStripViewerBindingBase != null) {
                    viewPager = filmStripViewerBindingBase.viewPager;
                } else {
                    viewPager = null;
                }
                if (viewPager != null) {
                    viewPager.setVisibility(0);
                }
                FilmStripViewerBindingBase filmStripViewerBindingBase2 = (FilmStripViewerBindingBase) ((ViewerFragment) viewerItemPresenter2.getHost()).binding;
                if (filmStripViewerBindingBase2 != null) {
                    filmStrip = filmStripViewerBindingBase2.filmStrip;
                }
                if (filmStrip != null) {
                    filmStrip.setVisibility(0);
                }
                View view2 = viewerItemPresenter2.getImageView();
                if (view2 != null) {
                    view2.setVisibility(8);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
