/*
 * Page-change callback that keeps a FilmStripPresenter's film strip in step with the viewer pager,
 * with its behaviour chosen by variant. Variant 0 tracks drag progress to slide the strip's focus
 * between adjacent items, schedules focus in or out, deselects playback on the page being left,
 * and commits the new index. Any other variant reacts only to scroll-state changes, stopping the
 * strip's own scroll and expanding its visible holders when paging starts. setCurrentPage stores
 * the index in the view model, starts a ViewModelCoroutine on the IO dispatcher and broadcasts an
 * IndexEvent.
 */
package app.assistant.viewer;

import app.assistant.action2.IndexEvent;
import app.assistant.action2.ViewerPosition;
import app.broadcast.BroadcastRegistry;
import app.filmstrip.holder.FilmStripHolder2;
import app.ui.util.StateUpdateRunnable;
import app.util2.Logger;
import app.viewer.ViewModelCoroutine;
import app.viewer.ViewerViewModel;
import app.viewer.page.ViewerRecyclerAdapter;
import app.viewer2.ItemPlaybackController;

import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.samsung.android.gallery.assistant.app.ui.container.viewer.ViewerFragment;
import com.samsung.android.gallery.assistant.app.ui.container.viewer.filmstrip.view.FilmStripLayoutManager;
import com.samsung.android.gallery.assistant.app.ui.container.viewer.filmstrip.view.FilmStripView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.Iterator;

public final class ViewerPageChangeListener extends ViewPager2.OnPageChangeCallback {
    // Selects which of the two callback behaviours this instance provides.
    public final int variant;
    /**
     * Shared presenter whose layout manager, handlers, pendingIndex and updatesPaused these
     * callbacks read and overwrite.
     */
    public final FilmStripPresenter presenter;

    public ViewerPageChangeListener(FilmStripPresenter filmStripPresenter, int i) {
        this.variant = i;
        this.presenter = filmStripPresenter;
    }

    /**
     * States follow ViewPager2: 0 idle, 1 dragging, 2 settling. Variant 0 clears the layout
     * manager's focus (holder, offset, and position -1) once the pager is idle.
     */
    @Override
    public final void onPageScrollStateChanged(int i) {
        switch (this.variant) {
            case 0: {
                if (i == 0) {
                    FilmStripLayoutManager filmStripLayoutManager = this.presenter.layoutManager;
                    if (filmStripLayoutManager != null) {
                        filmStripLayoutManager.focusedHolder = null;
                        filmStripLayoutManager.focusedOffset = 0.0f;
                        filmStripLayoutManager.focusedPosition = -1;
                    }
                }
                return;
            }
            default: {
                FilmStripPresenter filmStripPresenter = this.presenter;
                // pendingIndex holds the previous scroll state, so this runs on any drag and on a
                // settle that starts straight from idle, but not on the settle that follows a
                // drag.
                if (i == 1 || (filmStripPresenter.pendingIndex == 0 && i == 2)) {
                    RecyclerView recyclerView = filmStripPresenter.getFilmStripView();
                    if (recyclerView != null) {
                        recyclerView.stopScroll();
                    }
                    FilmStripView filmStripView = filmStripPresenter.getFilmStripView();
                    if (filmStripView != null) {
                        for (FilmStripHolder2 filmStripHolder2 : filmStripView.layoutManager.getVisibleHolders()) {
                            filmStripHolder2.expand(filmStripView);
                        }
                    }
                }
                // Recorded after the check so the next call compares against this state;
                // updatesPaused is true only while dragging.
                filmStripPresenter.pendingIndex = i;
                filmStripPresenter.updatesPaused = i == 1;
                return;
            }
        }
    }

    /**
     * Film-strip sync runs only while the pager is not idle or has no binding, and the strip
     * itself is not being dragged (RecyclerView state 1), and only when holders for both page i
     * and i + 1 are laid out.
     */
    @Override
    public void onPageScrolled(int i, float f, int i2) {
        switch (this.variant) {
            case 0: {
                FilmStripPresenter filmStripPresenter = this.presenter;
                if (filmStripPresenter.getFilmStripView() == null) {
                    Log.w(Logger.getTag(this, (String) filmStripPresenter.tag), "VP[" + i + "] onPageScrolled skip. null view");
                } else {
                    ViewPager2 viewPager = filmStripPresenter.getViewPager();
                    if (viewPager == null || viewPager.getScrollState() != 0) {
                        FilmStripView filmStripView = filmStripPresenter.getFilmStripView();
                        if (filmStripView != null && filmStripView.getScrollState() != 1) {
                            FilmStripLayoutManager filmStripLayoutManager = filmStripView.layoutManager;
                            filmStripLayoutManager.scrollTarget = -1;
                            FilmStripHolder2 filmStripHolder2 = (FilmStripHolder2) filmStripView.findViewHolderForAdapterPosition(i);
                            FilmStripHolder2 filmStripHolder22 = (FilmStripHolder2) filmStripView.findViewHolderForAdapterPosition(i + 1);
                            if (filmStripHolder2 != null && filmStripHolder22 != null) {
                                if (!filmStripHolder2.isExpanded() && !filmStripHolder22.isExpanded()) {
                                    // Worked example: with centerX 500, current item width 100,
                                    // next item width 200 and current padding 10, centerX2 is 450
                                    // and padding is 390; at f = 0.5 the offset is 450 - 60 * 0.5
                                    // = 420, and it reaches 390 at f = 1.
                                    float padding = filmStripView.getCenterX() - filmStripHolder22.getItemWidth() / 2.0f - filmStripHolder2.getPadding();
                                    float centerX2 = filmStripView.getCenterX() - filmStripHolder2.getItemWidth() / 2.0f;
                                    filmStripLayoutManager.focusedHolder = filmStripHolder2;
                                    // Moves the focus offset from the current item toward the next one as the page scrolls.
                                    filmStripLayoutManager.focusedOffset = centerX2 - (centerX2 - padding) * f;
                                    filmStripLayoutManager.focusedPosition = -1;
                                    filmStripView.requestLayout();
                                } else {
                                    // While either holder is expanded, the offset is left alone
                                    // and only a relayout is requested.
                                    Logger.debug(filmStripView, "VP vh is Animating skip " + filmStripHolder2.isExpanded() + " - " + filmStripHolder22.isExpanded());
                                    filmStripView.requestLayout();
                                }
                            }
                        }
                    }
                }
                // Runs even when the film strip view is null. Pending delayed work is cleared on
                // every scroll event so only the latest state counts: an f of exactly 0 means the
                // pager rests on a page and focus moves into the centre holder, and any other f
                // moves focus out.
                Handler delayedHandler = filmStripPresenter.delayedHandler;
                FilmStripHolder2 centerViewHolder = null;
                delayedHandler.removeCallbacksAndMessages(null);
                if (f == 0.0f) {
                    FilmStripView filmStripView2 = filmStripPresenter.getFilmStripView();
                    if (filmStripView2 != null) {
                        centerViewHolder = filmStripView2.getCenterViewHolder();
                    }
                    if (centerViewHolder != null) {
                        filmStripPresenter.delayFocusIn(centerViewHolder, true);
                    }
                } else {
                    filmStripPresenter.onFilmFocusOut();
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * currentIndex still holds the page being left, since setCurrentPage overwrites it only
     * afterwards. Its holder is looked up in the pager's internal RecyclerView (child 0); if that
     * holder is a ViewerRecyclerAdapter and differs from i, every playback controller is
     * deselected.
     */
    @Override
    public void onPageSelected(int i) {
        switch (this.variant) {
            case 0: {
                FilmStripPresenter filmStripPresenter = this.presenter;
                ViewPager2 viewPager = filmStripPresenter.getViewPager();
                RecyclerView recyclerView;
                RecyclerView.ViewHolder viewHolder;
                if (viewPager != null && (recyclerView = (RecyclerView) viewPager.getChildAt(0)) != null) {
                    viewHolder = recyclerView.findViewHolderForLayoutPosition(((ViewerViewModel) ((ViewerFragment) filmStripPresenter.getHost()).getViewModel()).currentIndex);
                } else {
                    viewHolder = null;
                }
                if (viewHolder instanceof ViewerRecyclerAdapter && i != ((ViewerViewModel) ((ViewerFragment) filmStripPresenter.getHost()).getViewModel()).currentIndex) {
                    ViewerRecyclerAdapter viewerRecyclerAdapter = (ViewerRecyclerAdapter) viewHolder;
                    Logger.debug(viewerRecyclerAdapter, "handlePageDeSelected - " + viewerRecyclerAdapter.getDebugInfo());
                    Iterator it = viewerRecyclerAdapter.controllers.iterator();
                    while (it.hasNext()) {
                        ((ItemPlaybackController) it.next()).onDeselected();
                    }
                }
                Handler handler = filmStripPresenter.handler;
                // Pending messages are cancelled so a quick run of selections commits only the
                // last one. While the pager is still moving, the index is committed at once; when
                // the pager is already idle, a StateUpdateRunnable carrying i and this listener is
                // posted after 50 ms instead.
                handler.removeCallbacksAndMessages(null);
                ViewPager2 viewPager2 = filmStripPresenter.getViewPager();
                if (viewPager2 == null || viewPager2.getScrollState() != 0) {
                    setCurrentPage(i);
                    return;
                } else {
                    handler.postDelayed(new StateUpdateRunnable(i, 3, this), 50L);
                    return;
                }
            }
            default:
                return;
        }
    }

    /**
     * currentIndex is set synchronously before the coroutine starts, so later callbacks see the
     * new page at once; the IndexEvent is broadcast with a ViewerPosition built from the current
     * mode.
     */
    public void setCurrentPage(int index) {
        FilmStripPresenter presenter = this.presenter;
        ViewerViewModel viewModel = (ViewerViewModel) ((ViewerFragment) presenter.getHost()).getViewModel();
        viewModel.currentIndex = index;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ViewModelCoroutine(viewModel, index, null));
        BroadcastRegistry.INSTANCE.broadcast(new ViewerPosition(((ViewerViewModel) ((ViewerFragment) presenter.getHost()).getViewModel()).getMode()), new IndexEvent(index));
    }
}
