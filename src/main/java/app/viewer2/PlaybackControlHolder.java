/*
 * Drives the playback controls of one video page against the shared VideoPlayer instance. attach
 * remembers the item provider and viewer item, fills the time labels and makes the control bar
 * clickable. show makes the player report to this holder through a PlayerCallback, and hide pauses
 * the player. changePosition refreshes the time labels and the play icon. reset releases the
 * viewer-mode player and sets the labels back to zero time and the item's duration.
 */
package app.viewer2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.drag.DragCallback;
import app.ui.assistant.ClickHandler;
import app.video.VideoPlayer;
import app.video.ViewerItem;
import app.video.ViewerMode;
import callbacks.PlayerCallback;
import media.MediaItem;
import media.MediaItemProvider;

public final class PlaybackControlHolder implements ItemPlaybackController {
    public LinearLayout controlBar;
    public ImageView playButton;
    public TextView durationView;
    public TextView currentTimeView;
    public ViewerItem viewerItem;
    public MediaItemProvider mediaItem;

    /**
     * Reads the duration from the item provider stored by attach. Before attach, or when the item
     * or its duration is missing, the result is 0.
     */
    public long getDuration() {
        MediaItemProvider mediaItemProvider = this.mediaItem;
        MediaItem item = mediaItemProvider != null ? mediaItemProvider.getMediaItem() : null;
        if (item != null) {
            Integer duration = item.duration;
            if (duration != null) {
                return duration.intValue();
            }
        }
        return 0L;
    }

    public void setPlaying(boolean playing) {
        if (playing) {
            ImageView imageView = this.playButton;
            if (imageView != null) {
                imageView.setImageResource(2131231013);
            }
        } else {
            ImageView imageView2 = this.playButton;
            if (imageView2 != null) {
                imageView2.setImageResource(2131231014);
            }
        }
    }

    public void updateTimes(long position, long duration) {
        TextView textView = this.currentTimeView;
        if (textView != null) {
            textView.setText(DragCallback.formatDuration(Long.valueOf(position)));
        }
        TextView textView2 = this.durationView;
        if (textView2 != null) {
            textView2.setText(DragCallback.formatDuration(Long.valueOf(duration)));
        }
    }

    @Override
    public void recycle() {
    }

    @Override
    public void reset() {
        // The player is released first, and then the icon is set straight to its not-playing state
        // instead of asking the player.
        VideoPlayer.getInstance().releasePlayer(ViewerMode.VIEWER);
        setPlaying(false);
        TextView textView = this.currentTimeView;
        if (textView != null) {
            textView.setText("00:00");
        }
        TextView textView2 = this.durationView;
        if (textView2 != null) {
            textView2.setText(DragCallback.formatDuration(Long.valueOf(getDuration())));
        }
    }

    @Override
    public void bind(View root) {
        this.rootView = root;
        this.controlBar = (LinearLayout) root.findViewById(2131362869);
        this.playButton = (ImageView) root.findViewById(2131362867);
        this.durationView = (TextView) root.findViewById(2131362782);
        this.currentTimeView = (TextView) root.findViewById(2131362784);
    }

    @Override
    public void attach(int position, ViewerItem viewerItem, MediaItemProvider mediaItem) {
        this.mediaItem = mediaItem;
        this.viewerItem = viewerItem;
        MediaItem item = mediaItem.getMediaItem();
        if (item != null) {
            Integer duration = item.duration;
            if (duration != null) {
                // Both labels start at zero elapsed time and the item's duration. An item without
                // a duration leaves the labels as they were.
                updateTimes(0L, duration.intValue());
            }
        }
        View view = this.controlBar;
        if (view != null) {
            view.setOnClickListener(new ClickHandler(14, this));
        }
    }

    @Override
    public void show(int position) {
        VideoPlayer videoPlayer = VideoPlayer.getInstance();
        PlayerCallback callback = new PlayerCallback(8, this);
        // The player singleton holds a single callback field, so the page shown last is the one
        // the player reports to.
        videoPlayer.callback = callback;
    }

    @Override
    public void hide() {
        VideoPlayer.getInstance().pause();
        // The icon follows the player's state as read after pausing, rather than being forced to
        // not-playing.
        setPlaying(VideoPlayer.getInstance().isPlaying());
    }

    @Override
    public void changePosition(int position) {
        // The position argument is shown as the elapsed time, next to the stored item's duration.
        updateTimes(position, getDuration());
        setPlaying(VideoPlayer.getInstance().isPlaying());
    }

    /** The root of the page the controls were bound in. */
    public View rootView;

    /** Shows the play or pause icon (setPlaying). */
    public void updatePlayState(boolean playing) {
        setPlaying(playing);
    }
}
