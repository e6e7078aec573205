package app.viewer2;

import android.view.View;

import app.video.ViewerItem;

import media.MediaItemProvider;

/**
 * One part of a viewer page (photo, zoom, sticker, playback bar...). The page holder keeps a list
 * of them and hands each the page's lifecycle: bind (find the views), attach (bind an item),
 * show/hide (the page became current / stopped being current), changePosition (playback position
 * of the page's video), reset/recycle (the page is reused or dropped).
 *
 * pause/resume/onDeselected/bindItem are the names the pager and film strip code use for the same
 * calls.
 */
public interface ItemPlaybackController {
    void bind(View root);

    void attach(int position, ViewerItem viewerItem, MediaItemProvider item);

    void show(int position);

    void hide();

    void changePosition(int position);

    void reset();

    void recycle();

    /** Binds an item; the listener is passed on when it is a ViewerItem. */
    default void bindItem(int position, Object listener, MediaItemProvider item) {
        attach(position, listener instanceof ViewerItem ? (ViewerItem) listener : null, item);
    }

    /** The viewer was hidden: the page stops (same as hide). */
    default void pause() {
        hide();
    }

    /** The viewer is shown again: the page becomes current (same as show). */
    default void resume(int position) {
        show(position);
    }

    /** Another page was selected: this one stops being current (same as hide). */
    default void onDeselected() {
        hide();
    }
}
