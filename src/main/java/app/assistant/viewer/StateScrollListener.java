package app.assistant.viewer;

import androidx.recyclerview.widget.RecyclerView;

import app.filmstrip.holder.FilmStripHolder2;

/**
 * Film strip focus by scroll state: a drag takes the focus away from the focused thumbnail, and
 * once the strip comes to rest the thumbnail at its centre gets the focus (after a short delay).
 */
public final class StateScrollListener extends RecyclerView.OnScrollListener {
    public final FilmStripPresenter presenter;

    public StateScrollListener(FilmStripPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            this.presenter.onFilmFocusOut();
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            FilmStripHolder2 center = this.presenter.getFilmStripView() != null ? this.presenter.getFilmStripView().getCenterViewHolder() : null;
            if (center != null) {
                this.presenter.delayFocusIn(center, true);
            }
        }
    }
}
