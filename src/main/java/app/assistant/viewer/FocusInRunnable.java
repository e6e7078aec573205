package app.assistant.viewer;

import app.filmstrip.holder.FilmStripHolder2;

/**
 * Delayed focus change of the film strip: gives the focus to the holder (expanding it), or, when
 * focused is false or there is no holder, takes it away from the focused one.
 */
public final class FocusInRunnable implements Runnable {
    public final boolean focused;
    public final FilmStripPresenter presenter;
    public final FilmStripHolder2 holder;

    public FocusInRunnable(boolean focused, FilmStripPresenter presenter, FilmStripHolder2 holder) {
        this.focused = focused;
        this.presenter = presenter;
        this.holder = holder;
    }

    @Override
    public void run() {
        if (this.focused && this.holder != null) {
            this.presenter.onFocusIn(this.holder);
        } else {
            this.presenter.onFilmFocusOut();
        }
    }
}
