package app.assistant.viewer;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.filmstrip.holder.FilmStripHolder2;

/**
 * Film strip scroll listener. Kind 0 moves the viewer pager to the thumbnail the user scrolled to
 * the centre of the strip, once the strip settles. Kind 1 ends the seeker mode when the strip
 * comes to rest on another thumbnail than the one being sought.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final FilmStripPresenter presenter;
    private boolean userScrolled;

    public ScrollListener(int kind, FilmStripPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        FilmStripPresenter filmStripPresenter = this.presenter;
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            this.userScrolled = true;
            return;
        }
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !this.userScrolled) {
            return;
        }
        this.userScrolled = false;
        FilmStripHolder2 center = filmStripPresenter.getFilmStripView() != null ? filmStripPresenter.getFilmStripView().getCenterViewHolder() : null;
        if (center == null) {
            return;
        }
        int position = center.getBindingAdapterPosition();
        switch (this.kind) {
            case 0: {
                ViewPager2 viewPager = filmStripPresenter.getViewPager();
                if (position >= 0 && viewPager != null && viewPager.getCurrentItem() != position) {
                    viewPager.setCurrentItem(position, false);
                }
                return;
            }
            default: {
                if (filmStripPresenter.getSeekerActive() && center != filmStripPresenter.getFocusedHolder()) {
                    filmStripPresenter.setSeekerActive(false);
                }
                return;
            }
        }
    }
}
